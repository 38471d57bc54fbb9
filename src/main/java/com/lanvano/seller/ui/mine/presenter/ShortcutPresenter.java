/*
 * Loads the menu entries for a given type into the view and saves an edited shortcut layout.
 * Loading ends only when the list has entries; a null response or an empty list shows the empty
 * tip. A confirmed save makes no view call and instead posts a "shortcut_update" event through
 * mRxManager.
 */
package com.lanvano.seller.ui.mine.presenter;

import com.android.common.rx.ProgressSubscriber;
import com.android.common.base.BaseRespose;
import com.android.common.utils.JsonUtils;
import com.android.common.utils.ListUtils;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.CustomerBarTitle;
import com.lanvano.seller.ui.mine.contract.NavigationMenuContract;

import java.util.List;

public class ShortcutPresenter extends NavigationMenuContract.NavigationMenuPresenter {

    public void loadAllMenu(String type) {
        mRxManager.add(mModel.getAllenu(type)
                .subscribe(new ProgressSubscriber<BaseRespose<List<CustomerBarTitle>>>(mContext,false){

                    @Override
                    protected void onSuccess(BaseRespose<List<CustomerBarTitle>> baseRespose) {
                        List<CustomerBarTitle> customerBarTitleList;
                        if(null!=baseRespose){
                            // The list is read from the wrapper's datas field; a non-null
                            // baseRespose says nothing about the list, so the list is checked
                            // separately.
                            customerBarTitleList = baseRespose.datas;
                            if(!ListUtils.isEmpty(customerBarTitleList)){
                                mView.stopLoading();
                                mView.showMenuList(customerBarTitleList);
                            }else {
                                mView.showEmptyTip();
                            }
                        }else {
                            mView.showEmptyTip();
                        }

                    }

                    @Override
                    protected void onError(String message) {
                        mView.showErrorTip(message);
                    }
                }));
    }

    /**
     * Saves the shortcut layout. Up to the first five children become the centre entries and all
     * children become the menu, and both go out as JSON.
     */
    public void saveNavigation(CustomerBarTitle customerBarTitle, String navigationFlag, String navigationId) {
        // nav_center takes at most five children; with fewer, it holds all of them. With seven
        // children, nav_center holds entries 0 to 4
        // and nav_menu holds all seven.
        String nav_center=JsonUtils.toJson(customerBarTitle.getChild().subList(0,Math.min(5,customerBarTitle.getChild().size())));
        String nav_menu=JsonUtils.toJson(customerBarTitle.getChild());
        // navigationFlag and navigationId are passed through as given, alongside the two JSON
        // strings.
        mRxManager.add(mModel.navigationSave(nav_center,nav_menu,navigationFlag,navigationId)
                .subscribe(new ProgressSubscriber<BaseSuccess>(mContext) {
                    @Override
                    protected void onSuccess(BaseSuccess baseSuccess) {
                        if(null!=baseSuccess&&baseSuccess.getDatas()==1){
                            // The event carries an empty string and is posted only when getDatas()
                            // is 1, so a null result or any other value posts nothing.
                            mRxManager.post("shortcut_update","");

                        }

                    }

                    // Save errors are ignored: no event is posted and the view is not told.
                    @Override
                    protected void onError(String message) {

                    }
                }));

    }
}
