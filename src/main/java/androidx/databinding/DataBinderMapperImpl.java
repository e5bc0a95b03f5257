package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name: it hands layout lookups to the app's own mapper, which adds
 * its dependencies (the base adapters' and the emoji picker's mappers).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.soltanor.repcard.DataBinderMapperImpl());
  }
}
