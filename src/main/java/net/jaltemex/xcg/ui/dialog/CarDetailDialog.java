/*
 * Edits one car assignment for an order. setData fills the driver, phone, model, fare, remark,
 * category and count fields from a Data entry and keeps the list of selectable cars and the
 * photo-info id. Tapping the name opens a SelectManPopupWindow over that list, and a choice
 * replaces car_id and the shown driver details. Tapping the submit view hands the current car_id,
 * the edited fare, remark and count, and the stored photo-info id to CallBack. The dialog stays
 * open until the caller uses dialogDismiss.
 */
package net.jaltemex.xcg.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.model.PhotoListDataBean;
import net.jaltemex.xcg.ui.popup.SelectManPopupWindow;
import net.jaltemex.xcg.utils.Tools;

public class CarDetailDialog extends Dialog {

    private LinearLayout rootview;
    private EditText      etRemark;
    private CallBack      mCallBack;
    private TextView tvName;

    private TextView tvPhone;
    private TextView tvCarType;
    private TextView tvPut;
    private EditText etPrice;
    private TextView tvCarSort;
    private EditText etCarNum;
    private String                          car_id;
    private String                          order_phot_info_id;
    private ArrayList<PhotoListDataBean.CarDatas> mCardatas;
    private Context mContext;

    public CarDetailDialog(Context context, CallBack callBack) {
        super(context, R.style.dialog_custom);
        // Both ids start empty so a submit made before setData still passes non-null strings.
        car_id = "";
        order_phot_info_id = "";
        mCallBack = callBack;
        mContext = context;
        rootview = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.car_detail_dialog, null, false);
        initView();
    }

    /**
     * data must be non-null because its getters are called directly; cardatas is only stored here
     * and is read when the name is tapped.
     */
    public void setData(PhotoListDataBean.Data data, ArrayList<PhotoListDataBean.CarDatas> cardatas, String order_phot_info_id) {
        mCardatas = cardatas;
        this.order_phot_info_id = order_phot_info_id;
        car_id = data.getCar_id();
        tvName.setText(data.getCarname());
        tvPhone.setText(data.getCartel());
        tvCarType.setText(data.getVersion());
        etPrice.setText(data.getCar_fare());
        etRemark.setText(data.getCar_remark());
        tvCarSort.setText(data.getBelongs());
        etCarNum.setText(data.getCar_num());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(rootview);
        setCancelable(true);
    }

    private void initView() {
        tvName = (TextView) rootview.findViewById(R.id.tv_name);
        tvPhone = (TextView) rootview.findViewById(R.id.tv_phone);
        tvCarType = (TextView) rootview.findViewById(R.id.tv_car_type);
        etRemark = (EditText) rootview.findViewById(R.id.et_remark);
        tvPut = (TextView) rootview.findViewById(R.id.tv_put);
        etPrice = (EditText) rootview.findViewById(R.id.et_price);
        tvCarSort = (TextView) rootview.findViewById(R.id.tv_car_sort);
        etCarNum = (EditText) rootview.findViewById(R.id.et_car_num);
        tvName.setOnClickListener(v -> {
            // The popup gets the list from the latest setData, with 0 as its third argument. The
            // chosen entry's id becomes the car_id sent on submit, and the name shows driver and
            // plate number joined with no separator.
            new SelectManPopupWindow(mContext, mCardatas, 0,
                    data -> {
                        car_id = data.getId();
                        tvName.setText(data.getMotorman() + data.getPlate_numbers());
                        tvPhone.setText(data.getTel());
                        tvCarType.setText(data.getVersion());
                        tvCarSort.setText(data.getBelongs());
                    }
            )
                    .showPopupWindow(tvName);
        });
        tvPut.setOnClickListener(v -> {
            if (mCallBack != null) {
                // Values are read from the widgets at tap time, so the callback sees what was
                // typed in the fare, remark and count fields.
                mCallBack.click(car_id, etPrice.getText().toString(), etRemark.getText().toString(), order_phot_info_id, etCarNum.getText().toString());
            }
        });
    }

    /**
     * Gives callers a way to close the dialog, since submitting does not close it.
     */
    public void dialogDismiss() {
        dismiss();
    }

    public void showDialog() {
        if (!isShowing()) {
            show();
        }
        // The window is a fixed 300 by 500 dp, set after show() so the window exists.
        getWindow().setLayout(Tools.dp2px(300), Tools.dp2px(500));
    }

    public interface CallBack {
        void click(String id, String price, String remark, String order_phot_info_id, String num);
    }
}
