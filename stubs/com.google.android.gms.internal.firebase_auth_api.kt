// Stand-in for a library class whose deferred [h_2] CameraSuspendTask kind 14 awaits.
package com.google.android.gms.internal.firebase_auth_api

class o9_2<T>(@JvmField val h_2: Any?)
