// Stand-in for an obfuscated ads-SDK type: a provider of a typed value.
package com.google.android.gms.internal.ads;

public interface zzdvv<T> {

    T get();
}
