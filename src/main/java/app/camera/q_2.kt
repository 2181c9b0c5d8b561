package app.camera

import kotlin.coroutines.Continuation

/**
 * The transform of a preferences edit: copies the preferences into mutable ones and applies the
 * edit's block to them.
 */
class q_2(private val block: (Any?) -> Any?, continuation: Continuation<*>?, kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(preferences: Any?, continuation: Any?): Any? {
        val mutable = o2.a_2(LinkedHashMap((preferences as o2.a_2?)?.a() ?: emptyMap()))
        block(mutable)
        return mutable
    }
}
