/*
 * Looks up every view of the main screen by id once, when bind is called, and keeps them in final
 * fields. The counter and the result sheet are wrapped in their own nested bindings. Callers must
 * go through bind because the constructor is private, and the nested classes are built only here,
 * from the views found as R.id.counterLayout and R.id.bottomSheetLayout. findViewById returns null
 * for an id the layout lacks, so a field can be null. The nested constructors call findViewById on
 * their own root, so those two container views must exist.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.evrenex.valentineday.R;

import databinding.ShareButtonsBinding;

/**
 * Binding of layout/activity_main: the dashboard, the countdown, the love calculator and its
 * result sheet.
 */
public final class MainBinding {
    public final View root;
    public final View conDashBoard;
    public final View conValentineDayTitle;
    public final View frmTimer;
    public final TextView tvDays;
    public final TextView tvHours;
    public final TextView tvMinutes;
    public final TextView tvSeconds;
    public final EditText etYourName;
    public final EditText etPartnerName;
    public final View btnCalculate;
    public final CardView cvSpecialAd;
    public final ImageView ivSpecialAdAppIcon;
    public final TextView tvAppName;
    public final TextView tvAppDesc;
    public final TextView btnInstall;
    public final View vBoxLeft2;
    public final View vBoxFree2;
    public final View vBoxRight2;
    public final View consUpdateLayout;
    public final View llMessage;
    public final View llWallpaper;
    public final View llArticles;
    public final View llFavourites;
    public final View llShare;
    public final View llRateUs;
    public final TextView tvPrivacyPolicy;
    public final CounterBinding counterLayout;
    public final ResultSheetBinding bottomSheetLayout;

    /**
     * Each findViewById searches the whole tree under root, so an id must be unique across the
     * layout and its nested parts for each field to get the intended view.
     */
    private MainBinding(View root) {
        this.root = root;
        conDashBoard = root.findViewById(R.id.conDashBoard);
        conValentineDayTitle = root.findViewById(R.id.conValentineDayTitle);
        frmTimer = root.findViewById(R.id.frmTimer);
        tvDays = root.findViewById(R.id.tvDays);
        tvHours = root.findViewById(R.id.tvHours);
        tvMinutes = root.findViewById(R.id.tvMinutes);
        tvSeconds = root.findViewById(R.id.tvSeconds);
        etYourName = root.findViewById(R.id.etYourName);
        etPartnerName = root.findViewById(R.id.etPartnerName);
        btnCalculate = root.findViewById(R.id.btnCalculate);
        cvSpecialAd = root.findViewById(R.id.cvSpecialAd);
        ivSpecialAdAppIcon = root.findViewById(R.id.ivSpecialAdAppIcon);
        tvAppName = root.findViewById(R.id.tvAppName);
        tvAppDesc = root.findViewById(R.id.tvAppDesc);
        btnInstall = root.findViewById(R.id.btnInstall);
        vBoxLeft2 = root.findViewById(R.id.vBoxLeft2);
        vBoxFree2 = root.findViewById(R.id.vBoxFree2);
        vBoxRight2 = root.findViewById(R.id.vBoxRight2);
        consUpdateLayout = root.findViewById(R.id.consUpdateLayout);
        llMessage = root.findViewById(R.id.llMessage);
        llWallpaper = root.findViewById(R.id.llWallpaper);
        llArticles = root.findViewById(R.id.llArticles);
        llFavourites = root.findViewById(R.id.llFavourites);
        llShare = root.findViewById(R.id.llShare);
        llRateUs = root.findViewById(R.id.llRateUs);
        tvPrivacyPolicy = root.findViewById(R.id.tvPrivacyPolicy);
        // The nested binding searches only under this container, so counterText is looked for
        // within the counter and not across the whole screen.
        counterLayout = new CounterBinding(root.findViewById(R.id.counterLayout));
        bottomSheetLayout = new ResultSheetBinding(root.findViewById(R.id.bottomSheetLayout));
    }

    /**
     * Every call makes a new binding and repeats all the lookups; nothing is cached between calls.
     */
    public static MainBinding bind(View root) {
        return new MainBinding(root);
    }

    /** Binding of layout/love_counter: the score. */
    public static final class CounterBinding {
        public final View root;
        public final TextView counterText;

        /**
         * Package-private, so only MainBinding builds it, from the counter's container view.
         */
        CounterBinding(View root) {
            this.root = root;
            counterText = root.findViewById(R.id.counterText);
        }
    }

    /** Binding of layout/love_result_sheet: the two names on the love-meter card and its share row. */
    public static final class ResultSheetBinding {
        public final View root;
        public final View llLoveCalc;
        public final CardView cvLoveMeter;
        public final TextView tvFirstName;
        public final TextView tvSecondName;
        public final ShareButtonsBinding llShareBtn;

        /**
         * The share row is bound by ShareButtonsBinding.bind on the view found as R.id.llShareBtn,
         * searched only under this sheet.
         */
        ResultSheetBinding(View root) {
            this.root = root;
            llLoveCalc = root.findViewById(R.id.llLoveCalc);
            cvLoveMeter = root.findViewById(R.id.cvLoveMeter);
            tvFirstName = root.findViewById(R.id.tvFirstName);
            tvSecondName = root.findViewById(R.id.tvSecondName);
            llShareBtn = ShareButtonsBinding.bind(root.findViewById(R.id.llShareBtn));
        }
    }
}
