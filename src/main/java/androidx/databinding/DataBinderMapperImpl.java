package androidx.databinding;

/** The mapper DataBindingUtil instantiates; normally generated, here written by hand. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.albevo.android.DataBinderMapperImpl());
    }
}
