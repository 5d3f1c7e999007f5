package androidx.databinding;

/**
 * The merged mapper DataBindingUtil creates by name. It holds the app's mapper, which in turn
 * brings in the base adapters' mapper through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new net.telvelin.sanral.potholeapp.DataBinderMapperImpl());
  }
}
