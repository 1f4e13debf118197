// Stand-in for an obfuscated ads-SDK type: the listener kind that ListenerSet holds.
package com.google.android.gms.internal.ads;

public interface zzbmt {
}
