// Stands in for androidx.databinding.DataBinderMapperImpl, which the data binding compiler
// generates for the app: the merged mapper that the runtime's DataBindingUtil asks. It holds the
// app's mapper (com.exam.wanghuolou.DataBinderMapperImpl) and, through its collectDependencies(),
// those of androidx.databinding.library.baseAdapters and BaseRecyclerViewAdapterHelper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.exam.wanghuolou.DataBinderMapperImpl());
    }
}
