// Stand-in for an obfuscated ads-SDK type: an event that is applied to one listener.
package com.google.android.gms.internal.ads;

public interface zzbou<T> {

    void apply(T listener);
}
