// Stand-in for an obfuscated ads-SDK type: a provider of an untyped value.
package com.google.android.gms.internal.ads;

public interface zzdvi {

    Object get();
}
