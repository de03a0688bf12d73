/*
 * Adds nothing, so intents sent here get the parent's handling.
 */
package com.jaltetro.english.wxapi;

public final class WXPayEntryActivity extends WXEntryActivity {
}
