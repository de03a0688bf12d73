/*
 * Stand-in for ML Kit's exception (renamed).
 */
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

public class jc_2 extends Exception {
    public jc_2(String message) {
        super(message);
    }
}
