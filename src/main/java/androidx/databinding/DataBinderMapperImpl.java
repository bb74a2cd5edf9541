package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads: the app's own layouts, then those of its libraries.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.torvibex.barapp.DataBinderMapperImpl());
  }
}
