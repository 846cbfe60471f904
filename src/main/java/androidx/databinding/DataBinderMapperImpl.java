package androidx.databinding;

/**
 * Normally generated into the app module only: DataBindingUtil loads this exact class name by
 * direct linkage. It merges the app's mapper; the app mapper's collectDependencies() pulls in the
 * library mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.brirotro.fanus_tracker.DataBinderMapperImpl());
  }
}
