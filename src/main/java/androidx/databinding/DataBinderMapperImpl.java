package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: merges the app's mapper com.pelterio.wms.DataBinderMapperImpl
 * (which adds its own dependencies), looked up by name when a binding is first asked for.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.pelterio.wms");
    }
}
