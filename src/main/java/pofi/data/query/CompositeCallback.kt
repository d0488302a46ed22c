/*
 * ObjectBox query filter that, for kind 1, keeps only ResourceDB entries whose id equals the
 * target's id; every other kind rejects all entries.
 */
package pofi.data.query

import com.renlefen.create.db.ResourceDB
import io.objectbox.query.QueryFilter

class CompositeCallback(val target:Any, val kind:Int) : QueryFilter<Any> {

    override   fun keep(t: Any): Boolean {
        return when(kind){

            1 ->{
                val searchKey= target as ResourceDB
                t as ResourceDB
                t.id == searchKey.id
            }
            else -> false
        }

    }
}
