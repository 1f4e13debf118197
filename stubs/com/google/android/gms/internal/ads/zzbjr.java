// Stand-in for an obfuscated ads-SDK type: the component that ComponentProvider hands on.
package com.google.android.gms.internal.ads;

public class zzbjr {
}
