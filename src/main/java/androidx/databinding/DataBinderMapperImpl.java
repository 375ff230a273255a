package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by this name: it merges the mappers of the app's
 * modules, and through their collectDependencies those of the libraries they use.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.prilatra.yyyt.bookkeeper.DataBinderMapperImpl());
    addMapper(new com.example.module_hp_da_ka.DataBinderMapperImpl());
    addMapper(new com.example.module_hp_ji_gong_shi.DataBinderMapperImpl());
    addMapper(new com.torvato.module_home.DataBinderMapperImpl());
  }
}
