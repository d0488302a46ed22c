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
        // The lastEntityId pair repeats the pair given to the LessonDB builder's e.id call below.
        m.lastEntityId(5, 6373000478170761919)
        m.lastIndexId(3, 9093033751867976030)
        m.lastRelationId(0, 0L)

        // Every entity block keeps the same order: the name, the e.id and e.lastPropertyId pairs, the "id"
        // property, then the other properties, and finally e.entityDone() before the next EntityBuilder
        // starts.
        var e = m.entity("LessonDB")
        e.id(5, 6373000478170761919)
        // This e.lastPropertyId pair matches the pair given to urlKey, the last property declared; each entity
        // below shows the same match with its last property.
        e.lastPropertyId(12, 7749389170442595842)
        var idProperty = e.property("id", 6)
        idProperty.id(1, 7224158028719930840)
        idProperty.flags(1)
        e.property("coId", 9).id(2, 8345565004721222092)
        e.property("leId", 9).id(11, 347314365268323853)
        e.property("courseName", 9).id(7, 7299177092977406462)
        e.property("lessonName", 9).id(3, 3488141629058958895)
        e.property("filePath", 9).id(4, 3974012655272837710)
        e.property("userUid", 9).id(5, 5291457003681558122)
        e.property("courseCover", 9).id(8, 6995166496449636161)
        e.property("lessonCover", 9).id(9, 6918390319389006835)
        e.property("createTime", 6).id(10, 1409937639535446453)
        e.property("urlKey", 9).id(12, 7749389170442595842)
        e.entityDone()

        e = m.entity("Local3DPoseDB")
        e.id(2, 5624808013761033778)
        e.lastPropertyId(13, 3605812367099682420)
        idProperty = e.property("id", 6)
        idProperty.id(1, 2194006332159906627)
        idProperty.flags(1)
        e.property("name", 9).id(2, 731034729274882238)
        e.property("folder", 5).id(6, 6130604904676685947)
        e.property("folderName", 9).id(12, 3519258528126787760)
        e.property("aiInfoPath", 9).id(3, 8081950458131661902)
        e.property("actionJsonPath", 9).id(4, 6624541629424941995)
        e.property("previewImagePath", 9).id(5, 569190090954532815)
        e.property("lastOpenTime", 6).id(7, 3577882421492044591)
        e.property("createTime", 6).id(8, 4252899747764417271)
        e.property("moldId", 9).id(9, 8948211747022044022)
        e.property("isSync", 6).id(10, 1743619767124061715)
        e.property("userUid", 6).id(11, 6001302005572726567)
        e.property("num", 5).id(13, 3605812367099682420)
        e.entityDone()

        e = m.entity("ResourceDB")
        e.id(3, 3665656328011887245)
        e.lastPropertyId(9, 2495585505852997084)
        idProperty = e.property("id", 6)
        idProperty.id(1, 5183153774059516368)
        idProperty.flags(1)
        e.property("moldId", 9).id(2, 3961964858870945646)
        e.property("moldName", 9).id(3, 3516693132287004120)
        e.property("u3dType", 9).id(4, 800465941744118273)
        e.property("filePath", 9).id(5, 5822739671927446356)
        e.property("isNeedCarryObj", 1).id(6, 997203378080371742)
        e.property("userUid", 9).id(7, 6405350971794257799)
        e.property("cover", 9).id(8, 1018097675565263055)
        e.property("createTime", 6).id(9, 2495585505852997084)
        e.entityDone()

        e = m.entity("SearchHistoryDB")
        e.id(4, 2658070495137339861)
        e.lastPropertyId(5, 2665791715511918201)
        idProperty = e.property("id", 6)
        idProperty.id(1, 2205919349194503069)
        idProperty.flags(1)
        e.property("searchContent", 9).id(2, 1510336037766868883)
        e.property("createTime", 6).id(3, 7089593382028106163)
        e.property("updateTime", 6).id(4, 2983178890136251597)
        e.property("userId", 6).id(5, 2665791715511918201)
        e.entityDone()

        val bytes = m.build()
        val builder = BoxStoreBuilder(bytes)
        // Registers one info object for each of the four entities declared in the model above.
        builder.entity(LessonDB_.__INSTANCE)
        builder.entity(Local3DPoseDB_.__INSTANCE)
        builder.entity(ResourceDB_.__INSTANCE)
        builder.entity(SearchHistoryDB_.__INSTANCE)
        builder.androidContext(context)
        store = builder.build()
    }
}
