/*
 * Opens a dimmed, transparent window for text sent from other apps, either as a process-text
 * request or as a quick-lookup action. The selected text and the mode are taken from the launching
 * intent and refreshed on every new intent. The mode decides whether the soft keyboard is forced
 * visible or hidden. When a new intent arrives and the chain from b.b is available, h is called on
 * a new p_2 for CHANNEL with "openQuickLookup" or "processText" and the text. c installs a
 * PluginHandler on the same channel name.
 */
package com.jaltetro.english;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import app.bridge.PluginHandler;

import g7.a_2;

import gd.j_2;

import java.util.Objects;

import l0.e_2;

import ob.d_2;

import pb.c_2;

import plugins.PluginRegistrant;

import w2.p_2;

public final class ProcessTextActivity extends d_2 {
    private static final String CHANNEL = "com.jaltetro.english/process_text";
    private static final String ACTION_QUICK_LOOKUP = "com.jaltetro.english.action.QUICK_LOOKUP";

    /**
     * Null when the intent carries no text or the cleaned text is empty.
     */
    public String selectedText;
    public boolean quickLookupMode;
    public static final int defaultFlags = 0;

    @Override
    public final int e() {
        return 2;
    }

    @Override
    public final String g() {
        return "processTextMain";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Both fields are filled before super.onCreate, so any code it reaches already sees this
        // intent's text and mode.
        selectedText = extractText(getIntent());
        Intent intent = getIntent();
        quickLookupMode = Objects.equals(intent != null ? intent.getAction() : null,
                ACTION_QUICK_LOOKUP);
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // Dims whatever lies behind the transparent window by a factor of 0.22.
        attributes.dimAmount = 0.22f;
        window.setAttributes(attributes);
        // Quick lookup forces the keyboard open and every other entry forces it closed; both modes
        // resize the window around it.
        int stateMode = quickLookupMode
                ? WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                : WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;
        getWindow().setSoftInputMode(stateMode | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        overridePendingTransition(0, 0);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        selectedText = extractText(intent);
        quickLookupMode = Objects.equals(intent.getAction(), ACTION_QUICK_LOOKUP);
        int stateMode = quickLookupMode
                ? WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                : WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;
        getWindow().setSoftInputMode(stateMode | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        c_2 engine = this.b.b;
        // If any link from b.b to its messenger is null, the call is skipped and the text is only
        // kept in selectedText.
        if (engine == null) {
            return;
        }
        a_2 executor = engine.b;
        if (executor == null) {
            return;
        }
        e_2 messenger = (e_2) executor.f;
        if (messenger != null) {
            new p_2(
                    messenger,
                    CHANNEL
            ).h(quickLookupMode ? "openQuickLookup" : "processText", selectedText, null);
        }
    }

    @Override
    public final void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public final void c(c_2 engine) {
        if (!b.g) {
            PluginRegistrant.registerWith(engine);
        }
        // The channel object is not kept in a field; only the handler stays attached to it.
        new p_2(
                (e_2) engine.b.f,
                CHANNEL
        ).l(new PluginHandler(this, 15));
    }

    public final void hideKeyboardAndFinish() {
        // Focus is cleared, and the window token comes from the decor view, so hiding works even
        // when no view has focus.
        View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            currentFocus.clearFocus();
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        finish();
    }

    public static String extractText(Intent intent) {
        if (intent == null) {
            return null;
        }
        String action = intent.getAction();
        CharSequence text;
        // ACTION_PROCESS_TEXT reads only EXTRA_PROCESS_TEXT and ACTION_TRANSLATE reads only
        // EXTRA_TEXT. Any other action, including quick lookup, tries EXTRA_PROCESS_TEXT first;
        // for example, an unknown action carrying both extras yields the EXTRA_PROCESS_TEXT value.
        if (Intent.ACTION_PROCESS_TEXT.equals(action)) {
            text = intent.getCharSequenceExtra(Intent.EXTRA_PROCESS_TEXT);
        } else if (Intent.ACTION_TRANSLATE.equals(action)) {
            text = intent.getCharSequenceExtra(Intent.EXTRA_TEXT);
        } else {
            CharSequence processText =
                    intent.getCharSequenceExtra(Intent.EXTRA_PROCESS_TEXT);
            text = processText != null
                    ? processText
                    : intent.getCharSequenceExtra(Intent.EXTRA_TEXT);
        }
        if (text == null) {
            return null;
        }
        // The result of j_2.u is returned only when it is non-empty, so callers get either text or
        // null, never an empty string.
        String value = j_2.u(text.toString()).toString();
        return value.length() > 0 ? value : null;
    }
}
