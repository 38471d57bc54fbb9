/*
 * Dialog that picks an address as province, then city, district and street, each shown in a
 * spinner. Each spinner is filled by a server call that takes the parent area's id and the token.
 * Choosing an item in one spinner stores its id and name, blanks the names below it and loads the
 * next level. The three fields areaId, lastAreaId and areaNames carry the choice across the
 * listeners until confirm passes it to the registered listener. Rows for deeper levels are shown
 * or hidden depending on whether the server returned any children.
 */
package com.lanvano.seller.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.android.common.rx.ProgressSubscriber;
import com.android.common.rx.RxSchedulers;
import com.android.common.utils.ListUtils;
import com.lanvano.seller.R;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.CityList;
import com.lanvano.seller.ui.workbench.adapter.AreaListAdapter;

import java.util.List;

public class AddressDialog extends Dialog {

    public LinearLayout cityLayout;
    public LinearLayout districtLayout;
    public LinearLayout streetLayout;
    public Spinner provinceSpinner;
    public Spinner citySpinner;
    public Spinner districtSpinner;
    public Spinner streetSpinner;
    public TextView cancelButton;
    public TextView confirmButton;
    private String token;
    private Context context;
    /**
     * Id of the chosen province or city only; the district and street listeners never change it,
     * and it stays "-1" until a province is chosen.
     */
    private String areaId = "-1";
    /**
     * Id of the deepest level chosen so far. With province P, city C and district D chosen, areaId
     * is C and this is D.
     */
    private String lastAreaId = "-1";
    /**
     * One slot per level, from 0 for province to 3 for street; choosing a level blanks every slot
     * below it.
     */
    private String[] areaNames = new String[4];
    /**
     * Called on confirm, so setListener has to be called before the user can press confirm.
     */
    AddressSelectListener listener;

    public AddressDialog(Context context, String token) {
        super(context, R.style.custom_dialog);
        this.setContentView(R.layout.dialog_address);
        this.token = token;
        this.context = context;

        confirmButton = (TextView) findViewById(R.id.btu_on);
        cancelButton = (TextView) findViewById(R.id.btu_off);
        cityLayout = (LinearLayout) findViewById(R.id.llShi);
        districtLayout = (LinearLayout) findViewById(R.id.llQu);
        streetLayout = (LinearLayout) findViewById(R.id.llJie);
        provinceSpinner = (Spinner) findViewById(R.id.spinner_shengID);
        citySpinner = (Spinner) findViewById(R.id.spinner_shiID);
        districtSpinner = (Spinner) findViewById(R.id.spinner_quID);
        streetSpinner = (Spinner) findViewById(R.id.spinner_jieID);

        provinceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Choosing a province sets both ids to it, so a confirm at this point reports the
                // province id twice and names like "P\t\t\t".
                CityList.DatasBean.AreaListBean bean = (CityList.DatasBean.AreaListBean) provinceSpinner.getItemAtPosition(position);
                loadSpinner(citySpinner, bean.getArea_id(), 1);
                areaNames[0] = bean.getArea_name();
                areaNames[1] = "";
                areaNames[2] = "";
                areaNames[3] = "";
                areaId = bean.getArea_id();
                lastAreaId = bean.getArea_id();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        citySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // getItemAtPosition can give null, so the update only runs for a real item.
                CityList.DatasBean.AreaListBean bean = (CityList.DatasBean.AreaListBean) citySpinner.getItemAtPosition(position);
                if (bean != null) {
                    // Level 2 ties this load to the district row, so a city with no districts
                    // hides the district and street rows.
                    loadSpinner(districtSpinner, bean.getArea_id(), 2);
                    areaId = bean.getArea_id();
                    lastAreaId = bean.getArea_id();
                    areaNames[1] = bean.getArea_name();
                    areaNames[2] = "";
                    areaNames[3] = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        districtSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                CityList.DatasBean.AreaListBean bean = (CityList.DatasBean.AreaListBean) districtSpinner.getItemAtPosition(position);
                if (bean != null) {
                    // Only lastAreaId moves here; areaId keeps the city id.
                    lastAreaId = bean.getArea_id();
                    areaNames[2] = bean.getArea_name();
                    areaNames[3] = "";
                    // Level 3 ties this load to the street row, which is hidden when the district
                    // has no streets.
                    loadSpinner(streetSpinner, bean.getArea_id(), 3);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        streetSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                CityList.DatasBean.AreaListBean bean = (CityList.DatasBean.AreaListBean) streetSpinner.getItemAtPosition(position);
                if (bean != null) {
                    // A street is the last level, so nothing further is loaded.
                    lastAreaId = bean.getArea_id();
                    areaNames[3] = bean.getArea_name();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The four names are always joined with tabs, so empty levels leave empty fields.
                // With only province A and city B chosen, the text is "A\tB\t\t".
                listener.onAddressSelected(areaId, lastAreaId, areaNames[0] + "\t" + areaNames[1] + "\t" + areaNames[2] + "\t" + areaNames[3]);
            }
        });

        //初始化加载省
        loadSpinner(provinceSpinner, "0", 1);
    }

    /**
     * Fetches the children of the given area id with the token and puts them into the spinner
     * through a new AreaListAdapter. The constructor starts the chain with parent "0" and level 1
     * for the provinces. Level picks which rows showLevel or hideLevel affect: 1 is the city row,
     * 2 the district row and 3 the street row.
     */
    public void loadSpinner(final Spinner spinner, String area, final int level) {
        ApiManager.gitApiService()
                .getCityList(area, token)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ProgressSubscriber<CityList>(context,false) {
                    @Override
                    protected void onSuccess(CityList cityList) {
                        // A null data block or an empty list means the parent has no children, so
                        // the rows from this level down are hidden. The spinner keeps its old
                        // adapter while hidden.
                        if (cityList.getDatas()!=null && !ListUtils.isEmpty(cityList.getDatas().getArea_list())){
                            showLevel(level);
                            List<CityList.DatasBean.AreaListBean> list = cityList.getDatas().getArea_list();
                            AreaListAdapter areaListAdapter = new AreaListAdapter(context);
                            areaListAdapter.setAreas(list);
                            // Setting an adapter makes the spinner select its first item and call
                            // onItemSelected, which starts the load of the next level.
                            spinner.setAdapter(areaListAdapter);
                            areaListAdapter.notifyDataSetChanged();
                        }else{
                            hideLevel(level);
                        }
                    }

                    @Override
                    protected void onFailure(String message) {
                        // A failed request is handled like an empty list, so the rows from this
                        // level down are hidden.
                        hideLevel(level);
                    }
                });
    }

    /**
     * Reveals only the row for this level; deeper rows stay as they are until their own load
     * finishes.
     */
    private void showLevel(int level) {
        if (level == 1) {
            cityLayout.setVisibility(View.VISIBLE);
        }
        if (level == 2) {
            districtLayout.setVisibility(View.VISIBLE);
        }
        if (level == 3) {
            streetLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the row for this level and every deeper row. For example, level 2 hides the district
     * and street rows but leaves the city row visible.
     */
    private void hideLevel(int level) {
        if (level == 1) {
            cityLayout.setVisibility(View.GONE);
            districtLayout.setVisibility(View.GONE);
            streetLayout.setVisibility(View.GONE);
        }
        if (level == 2) {
            districtLayout.setVisibility(View.GONE);
            streetLayout.setVisibility(View.GONE);
        }
        if (level == 3) {
            streetLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Gets the city-level id, the deepest id and the tab-joined names.
     */
    public interface AddressSelectListener{
        void onAddressSelected(String areaId, String lastAreaId, String areaNames);
    }

    public void setListener(AddressSelectListener listener){
        this.listener = listener;
    }

}
