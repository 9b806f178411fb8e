/*
 * Registers the app's own mapper once, at construction, so its layouts can be resolved.
 */
package androidx.databinding;

/**
 * Found by DataBindingUtil by name; hands layout lookups to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.talmedex.newsapptelugu.DataBinderMapperImpl());
  }
}
