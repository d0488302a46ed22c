/*
 * Small static helpers for RecyclerView setup and command names. configureLinearLayout sets a
 * LinearLayoutManager whose orientation comes from the second argument. commandName turns a
 * command code into a display string.
 */
package app.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerUtils {

    /**
     * 静态方法：配置 RecyclerView 的线性布局管理器
     *
     * @param context      用于创建布局管理器的上下文（如 Activity）
     * @param recyclerView 需要配置的 RecyclerView 实例
     */
    public static void configureLinearLayout(int mode, int position, RecyclerView recyclerView) {
        // 创建 LinearLayoutManager 实例
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext());

        // The orientation comes from the position argument.
        linearLayoutManager.setOrientation(position);

        // 将布局管理器设置到 RecyclerView
        recyclerView.setLayoutManager(linearLayoutManager);
    }


    /**
     * Maps 1, 2 and 3 to fixed names. Any other code returns the four-letter string "null", not a
     * null reference.
     */
    public static String commandName(int command) {
        switch (command) {
            case 1:
                return "INITIALIZE";
            case 2:
                return "SWITCH_TO_SOURCE_SERVICE";
            case 3:
                return "DECODE_DATA";
            default:
                return "null";
        }
    }
}
