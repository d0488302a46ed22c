/*
 * Builds the ObjectBox entity model for LessonDB, Local3DPoseDB, ResourceDB and SearchHistoryDB by
 * hand, serializes it into flatbuffer bytes, and opens a BoxStore from those bytes. Control runs
 * straight through init: declare the entities, serialize the model, set up BoxStoreBuilder with
 * the four entity info objects, find the app files directory, then create the store. init must
 * complete before store is read, because store is lateinit and only init assigns it.
 */
package com.renlefen.create.db

import android.content.Context
import io.objectbox.BoxStore
import io.objectbox.BoxStoreBuilder
import io.objectbox.ModelBuilder
import io.objectbox.flatbuffers.FlatBufferBuilder
import io.objectbox.model.IdUid
import java.io.File
import java.nio.Buffer

object ObjectBox {
    /**
     * Reading this before init succeeds throws UninitializedPropertyAccessException; if the
     * BoxStore constructor throws, the field stays unset.
     */
    lateinit var store: BoxStore
        private set

    fun init(context: Context) {
        // Entity model of the store
        val m = ModelBuilder()
        // The m.c and m.d pair repeats the pair given to the LessonDB builder's e.d call below.
        m.c = 5
        m.d = 6373000478170761919
        m.e = 3
        m.f = 9093033751867976030
        m.g = 0
        m.h = 0L

        // Every entity block keeps the same order: the name, the e.d and e.e pairs, the "id"
        // property, then the other properties, and finally e.c() before the next EntityBuilder
        // starts.
        var e = m.EntityBuilder("LessonDB")
        e.d(5, 6373000478170761919)
        // This e.e pair matches the pair given to urlKey, the last property declared; each entity
        // below shows the same match with its last property.
        e.e(12, 7749389170442595842)
        var idProperty = e.f(6, "id")
        idProperty.a(1, 7224158028719930840)
        // idProperty.f is written only when idProperty.e is false; otherwise building the model
        // stops here with IllegalStateException.
        if (idProperty.e) {
            throw IllegalStateException("Already finished")
        }
        idProperty.f = 1
        e.f(9, "coId").a(2, 8345565004721222092)
        e.f(9, "leId").a(11, 347314365268323853)
        e.f(9, "courseName").a(7, 7299177092977406462)
        e.f(9, "lessonName").a(3, 3488141629058958895)
        e.f(9, "filePath").a(4, 3974012655272837710)
        e.f(9, "userUid").a(5, 5291457003681558122)
        e.f(9, "courseCover").a(8, 6995166496449636161)
        e.f(9, "lessonCover").a(9, 6918390319389006835)
        e.f(6, "createTime").a(10, 1409937639535446453)
        e.f(9, "urlKey").a(12, 7749389170442595842)
        e.c()

        e = m.EntityBuilder("Local3DPoseDB")
        e.d(2, 5624808013761033778)
        e.e(13, 3605812367099682420)
        idProperty = e.f(6, "id")
        idProperty.a(1, 2194006332159906627)
        if (idProperty.e) {
            throw IllegalStateException("Already finished")
        }
        idProperty.f = 1
        e.f(9, "name").a(2, 731034729274882238)
        e.f(5, "folder").a(6, 6130604904676685947)
        e.f(9, "folderName").a(12, 3519258528126787760)
        e.f(9, "aiInfoPath").a(3, 8081950458131661902)
        e.f(9, "actionJsonPath").a(4, 6624541629424941995)
        e.f(9, "previewImagePath").a(5, 569190090954532815)
        e.f(6, "lastOpenTime").a(7, 3577882421492044591)
        e.f(6, "createTime").a(8, 4252899747764417271)
        e.f(9, "moldId").a(9, 8948211747022044022)
        e.f(6, "isSync").a(10, 1743619767124061715)
        e.f(6, "userUid").a(11, 6001302005572726567)
        e.f(5, "num").a(13, 3605812367099682420)
        e.c()

        e = m.EntityBuilder("ResourceDB")
        e.d(3, 3665656328011887245)
        e.e(9, 2495585505852997084)
        idProperty = e.f(6, "id")
        idProperty.a(1, 5183153774059516368)
        if (idProperty.e) {
            throw IllegalStateException("Already finished")
        }
        idProperty.f = 1
        e.f(9, "moldId").a(2, 3961964858870945646)
        e.f(9, "moldName").a(3, 3516693132287004120)
        e.f(9, "u3dType").a(4, 800465941744118273)
        e.f(9, "filePath").a(5, 5822739671927446356)
        e.f(1, "isNeedCarryObj").a(6, 997203378080371742)
        e.f(9, "userUid").a(7, 6405350971794257799)
        e.f(9, "cover").a(8, 1018097675565263055)
        e.f(6, "createTime").a(9, 2495585505852997084)
        e.c()

        e = m.EntityBuilder("SearchHistoryDB")
        e.d(4, 2658070495137339861)
        e.e(5, 2665791715511918201)
        idProperty = e.f(6, "id")
        idProperty.a(1, 2205919349194503069)
        if (idProperty.e) {
            throw IllegalStateException("Already finished")
        }
        idProperty.f = 1
        e.f(9, "searchContent").a(2, 1510336037766868883)
        e.f(6, "createTime").a(3, 7089593382028106163)
        e.f(6, "updateTime").a(4, 2983178890136251597)
        e.f(6, "userId").a(5, 2665791715511918201)
        e.c()

        // Serialize the model into a flatbuffer
        val fbb: FlatBufferBuilder = m.a
        val nameOffset = fbb.e("default")
        val entitiesOffset = m.a(m.b)
        fbb.k(9)
        fbb.b(1, nameOffset)
        fbb.a(0, 2L.toInt())
        fbb.h(8, 0)
        // fbb.b is moved down by 8 before putLong, so the long fills the eight bytes just below
        // the previous fbb.b in fbb.a.
        fbb.b -= 8
        fbb.a.putLong(fbb.b, 1L)
        fbb.j(2)
        fbb.b(3, entitiesOffset)
        val lastEntityId = m.c
        // Each optional pair is written only when its m field is non-null; all three were assigned
        // above, so m.g's 0 is written too.
        if (lastEntityId != null) {
            fbb.d(4, IdUid.a(fbb, lastEntityId, m.d))
        }
        val lastIndexId = m.e
        if (lastIndexId != null) {
            fbb.d(5, IdUid.a(fbb, lastIndexId, m.f))
        }
        val lastRelationId = m.g
        if (lastRelationId != null) {
            fbb.d(7, IdUid.a(fbb, lastRelationId, m.h))
        }
        val start = fbb.f()
        fbb.h(fbb.c, 4)
        fbb.h(4, 0)
        // The extra 4 covers the int that the next two lines write just below the current fbb.b.
        val size = fbb.g() - start + 4
        fbb.b -= 4
        fbb.a.putInt(fbb.b, size)
        (fbb.a as Buffer).position(fbb.b)
        fbb.g = true
        val bytes = fbb.i()
        val builder = BoxStoreBuilder(bytes)
        // Registers one info object for each of the four entities declared in the model above.
        builder.f.add(LessonDB_.__INSTANCE)
        builder.f.add(Local3DPoseDB_.__INSTANCE)
        builder.f.add(ResourceDB_.__INSTANCE)
        builder.f.add(SearchHistoryDB_.__INSTANCE)
        // Context-init steps
        val appContext = context.applicationContext
            ?: throw NullPointerException("Context may not be null")
        // Reflection failures are wrapped in a RuntimeException that keeps the original as its
        // cause.
        builder.e = try {
            appContext.javaClass.getMethod("getApplicationContext").invoke(appContext)
        } catch (t: Exception) {
            throw RuntimeException(
                "context must be a valid Android Context",
                t
            )
        }
        val filesDir = try {
            appContext.javaClass.getMethod("getFilesDir").let { method ->
                (method.invoke(appContext) as File?).let {
                    // A null result gets exactly one more call; if that also returns null,
                    // checkNotNull below throws IllegalStateException.
                    if (it == null) {
                        System.err.println("getFilesDir() returned null - retrying once...")
                        method.invoke(appContext) as File?
                    } else {
                        it
                    }
                }
            }
        } catch (t: Exception) {
            throw RuntimeException(
                "Could not init with given Android context (must be sub class of android.content.Context)",
                t
            )
        }
        checkNotNull(filesDir) { "Android files dir is null" }
        check(filesDir.exists()) { "Android files dir does not exist" }
        val baseDir = File(filesDir, "objectbox")
        if (!baseDir.exists()) {
            // The result of mkdir is ignored and existence is checked again, so a directory
            // created by someone else in the meantime still counts as success.
            baseDir.mkdir()
            if (!baseDir.exists()) {
                throw RuntimeException(
                    "Could not init Android base dir at " +
                            baseDir.absolutePath
                )
            }
        }
        // A plain file named objectbox at this path ends init here.
        if (!baseDir.isDirectory) {
            throw RuntimeException("Android base dir is not a dir: " + baseDir.absolutePath)
        }
        // The path is filled in only when none is set; with no name, the store lives at
        // filesDir/objectbox/objectbox.
        if (builder.b == null) {
            val dbName = builder.c ?: "objectbox"
            builder.c = dbName
            builder.b = File(baseDir, dbName)
        }
        store = BoxStore(builder)
    }
}
