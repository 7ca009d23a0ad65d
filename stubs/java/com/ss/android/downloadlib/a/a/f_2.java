// Stand-in for the Pangle download library's install handler (not available from a registry).
package com.ss.android.downloadlib.a.a;

public class f_2 {
}
