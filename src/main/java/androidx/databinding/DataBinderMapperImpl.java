/*
 * Its constructor adds one mapper, so every binding request this merged mapper gets is passed on
 * to it.
 */
package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil creates by this name: the app's own mapper, and
 * through it the mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dornevo.fpsmonitorsample.DataBinderMapperImpl());
  }
}
