/*
 * Registers the app's generated mapper as the only child of this merged mapper when it is built.
 */
package androidx.databinding;

/** The merged mapper DataBindingUtil looks up: the app's mapper and, through it, its modules'. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.jallenia.power.DataBinderMapperImpl());
  }
}
