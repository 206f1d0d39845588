/*
 * The package-private constructor registers the app module's generated mapper once, so every
 * lookup the merged mapper makes can reach it.
 */
package androidx.databinding;

/**
 * App-level mapper that DataBindingUtil loads by this name; it merges the app module's mapper,
 * which in turn brings in the libraries' mappers through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.fenroren.seifmodulos.DataBinderMapperImpl());
  }
}
