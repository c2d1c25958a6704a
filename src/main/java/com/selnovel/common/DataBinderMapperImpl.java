/*
 * Serves as this module's data-binding mapper, but its tables hold almost nothing, so it never
 * creates a binding itself. Both getDataBinder overloads only run a tag check and return null,
 * getLayoutId gives 0 for every tag, and convertBrIdToString resolves only id 0.
 * collectDependencies returns one base-adapters mapper as the only other mapper.
 */
package com.selnovel.common;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.HashMap;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  /**
   * Created with capacity 0 and never filled, so get() returns the default 0 for every layout id
   * and the "view must have a tag" checks never throw.
   */
  private static final android.util.SparseIntArray requiresTag;
  static {
    /**
     * 声明一个SparseIntArray，用以存储布局文件中设置了Tag的布局文件
     */
    requiresTag = new android.util.SparseIntArray(0);
  }
  
  @Override
  public java.util.List<androidx.databinding.DataBinderMapper> collectDependencies() {
    /**
     * 声明一个ArrayList，大小为1
     */
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(1);
    // A new list is built on each call, so callers never share or change one stored list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
  
  @Override
  public String convertBrIdToString(int id) {
    /**
     * 返回 id 在 sparseArray 中对应的字符串
     */
    return BrIdMap . sBrIds .get(id);
  }
  
  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(
      androidx.databinding.DataBindingComponent component, android.view.View view,
      int layoutId) {
    // 得到 layoutId 对应的 value
    int code = requiresTag.get(layoutId);
    // code is above 0 only for a layout registered in requiresTag, so with the empty table this
    // branch is skipped and the method falls through to null.
    if (code > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
    }
    return null;
  }
  
  @Override
  public int getLayoutId(String tag) {
    // 1. 判断 key/tag为空
    if (tag == null) {
      return 0;
    }
    // 2. 返回对应的布局文件的id
    final Integer tmpVal = InnerLayoutIdLookup.sKeys . get(tag);
    // Unboxes the stored id, or gives 0 when the tag is absent; sKeys starts empty, so every
    // non-null tag also yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }
  
  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(
      androidx.databinding.DataBindingComponent component, android.view.View[] views,
      int layoutId) {
    // 1. 判断 view[] 合法
    if (views == null || views.length == 0) {
      // A null or empty array returns null before views[0] is read, which would otherwise throw.
      return null;
    }
    // 2. 需要 tag 的布局，首个 view 必须设置 tag
    int code = requiresTag.get(layoutId);
    if (code > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
    }
    // 没有匹配到返回 null
    return null;
  }
  
  // 存储布局文件的id类名
  private static class InnerLayoutIdLookup {
    // 定义一个空的hashMap <String, Integer>，大小为0
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
  
  /**
   * 创建一个长度为1的稀疏数组
   */
  private static class BrIdMap {
    /**
     * 声明并创建存储 DataBinding id的 sparseArray<String>
     */
    static final SparseArray<String> sBrIds = new SparseArray<String>(1);
    static {
      // Only id 0 is mapped, to "_all"; SparseArray.get returns null for any other id passed to
      // convertBrIdToString.
      sBrIds.put(0, "_all");
      // put 存储的对应关系，id -> String
    }
  }
}
