/* Stand-in for Play services' BaseGmsClient (renamed): q() is the bound service. */
package com.google.android.gms.common.internal;

public class a_2 {
    public Object service;

    public Object q() {
        return service;
    }
}
