package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name. It adds the app module's mapper, whose
 * collectDependencies brings in the mappers of every module and library below it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.selvizo.wdiget.DataBinderMapperImpl());
  }
}
