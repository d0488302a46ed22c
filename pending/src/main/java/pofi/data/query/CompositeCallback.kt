package pofi.data.query

import android.database.Cursor
import com.renlefen.create.app.PofiApplication
import com.renlefen.create.db.LessonDB
import com.renlefen.create.db.ResourceDB
import com.renlefen.create.ui.CourseDetailActivity
import auth.AuthResult
import auth.FirebaseCredential
import authinternal.UserDataImpl
import app.avatar.BaseLoginActivity
import app.common.PreferenceUtils
import reactive.CursorMapper
import tasks.Filter
import java.util.HashSet

/**
 * The kind decides how target and the argument are cast; a mismatch throws ClassCastException.
 */
class CompositeCallback(val target:Any, val kind:Int) : QueryResult.QueryCallback,CursorMapper,Filter {

    override fun onAuthComplete(result: Any) {
        // Target must be an AccountInfoListener for this callback.
        val listener = target as BaseLoginActivity.AccountInfoListener
        result as AuthResult
        val credential = result.credential
        val userData = result.additionalUserInfo

        // A missing profile or "sub" entry gives the text "null", not a null value.
        val subject = (userData as UserDataImpl?)?.profile?.getOrDefault("sub", null).toString()
        val idToken = (credential as FirebaseCredential).idToken
        val userName = credential.userName
        val avatarUrl = result.user?.avatarUrl

        listener.onUserInfo(subject, idToken, userName, avatarUrl)
    }

  override  fun apply(t: Any?): Any? {


        // Groups columns 1 and 2 into sets keyed by the Long in column 0; results go into target
        // and null is returned.
        val collector = target as MutableMap<Long,MutableSet<QueryResult.Row>>
        val cur= t as Cursor
        var curLecture: Long
        var rows: MutableSet<QueryResult.Row>?
        while (cur.moveToNext()){
            curLecture= cur.getLong(0)
            rows = collector[curLecture]
            if(rows==null){
                rows= HashSet()
                collector[curLecture] = rows
            }
            rows.add(QueryResult.Row(cur.getString(1), cur.getString(2)))
        }
        return null
    }

    override   fun test(t: Any?): Boolean {
        return when(kind){

            // Matches resources by id only.
            1 ->{
                val searchKey= target as ResourceDB
                t as ResourceDB
                t.id == searchKey.id
            }
            else -> {
                // Needs the lesson's uid to equal the stored "uid" (default 0, giving "0") and the
                // author name to equal the activity's.
                val authorName= (target as CourseDetailActivity).courseAuthorName
                val db = t as LessonDB
                (PreferenceUtils.getLocalValue(PofiApplication.holder.getContext(), "uid", 0L) as Number).toLong().toString() == db.uid && db.authorName == authorName
            }
        }

    }
}
