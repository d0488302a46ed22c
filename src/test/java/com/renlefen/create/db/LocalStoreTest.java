/*
 * Puts three search-history rows into the ObjectBox store the application opens, two for user 7
 * and one for user 8, then reads back only user 7's rows, newest first.
 */
package com.renlefen.create.db;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import io.objectbox.Box;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocalStoreTest {

    @Test
    public void searchHistoryIsStoredPerUserAndReadNewestFirst() {
        RuntimeEnvironment.getApplication(); // PofiApplication.onCreate opens the store
        Box<SearchHistoryDB> box = ObjectBox.INSTANCE.getStore().boxFor(SearchHistoryDB.class);
        box.put(new SearchHistoryDB(0, "pose", 1000L, 1000L, 7L));
        box.put(new SearchHistoryDB(0, "hands", 2000L, 2000L, 7L));
        box.put(new SearchHistoryDB(0, "other user", 3000L, 3000L, 8L));

        // The user filter drops the user 8 row; sorting by updateTime descending puts "hands"
        // (2000) before "pose" (1000), which is the order the assertion expects.
        List<SearchHistoryDB> rows = box.query().equal(SearchHistoryDB_.userId, 7L)
                .orderDesc(SearchHistoryDB_.updateTime).build().find();
        List<String> words = new ArrayList<>();
        for (SearchHistoryDB row : rows) {
            words.add(row.getSearchContent());
        }
        assertEquals(List.of("hands", "pose"), words);
        ObjectBox.INSTANCE.getStore().close();
    }
}
