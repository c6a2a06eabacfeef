/*
 * Runs the app's home screen. Its dashboard tiles open other screens, share the app or show the
 * love calculator. Remote-config JSON drives an app-promotion card, a promotion dialog, update
 * dialogs and an update banner. It counts down to 14 February. The love-calculator result is held
 * back behind a rewarded ad: btnCalculate goes to validateAndShowWatchAd, which opens a
 * WatchAdDialog, and startWatchAd either shows the loaded ad or asks for one to load. The ad's
 * full-screen callback then calls populateLoveResult and preloads the next ad. The rewardedAd,
 * watchAdDialog, handler and countdownTask fields are shared state across these steps, and binding
 * must be set in onCreate before any of them runs.
 */
package com.evrenex.valentineday.ui.activity

import android.Manifest
import android.animation.ValueAnimator
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnimationUtils
import androidx.fragment.app.x
import com.karumi.dexter.Dexter
import app.core.ShareUtils
import app.core.PrefsManager
import app.core.FileUtils
import ads.dialog.SpecialAdDialog
import ads.dialog.WatchAdDialog
import app.ui.BaseActivity
import app.ui.CountdownTicker as CountdownTask
import app.ui.FacebookShareListener
import app.ui.HideBottomSheetClickListener
import app.ui.InstagramShareListener
import app.ui.LaunchAppClickListener
import app.ui.LoveMeterClickListener
import app.ui.LoveMeterOtherClickListener
import app.ui.MessengerShareListener
import app.ui.NoOpClickListener
import app.ui.PermissionSaveListener
import app.ui.ProgressAnimationListener
import app.ui.WatchAdCallback as RewardedAdLoadCallback
import app.ui.SearchEditorActionListener
import app.ui.UpdateDialogClickListener
import app.ui.WhatsappShareListener
import logging.Log2
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject
import app.databinding.MainBinding
import com.evrenex.valentineday.R
import com.evrenex.valentineday.ui.activity.FavouritesActivity
import com.evrenex.valentineday.ui.activity.ArticlesActivity
import com.evrenex.valentineday.ui.activity.DayListActivity
import config.RemoteConfig
import q4.a_2 as RewardedAd
import z3.a_2 as AdError
import z3.e_2 as AdRequest
import rewards.RewardEarnedListener
import tasks.DelayedAnimationRunnable
import listeners.WatchAdListener

/**
 * Acts as its own click listener for every dashboard view, and as the WatchAdListener the watch-ad
 * dialog reports back to.
 */
class MainActivity : BaseActivity(), View.OnClickListener, WatchAdListener {
    @JvmField
    var rewardedAd: RewardedAd? = null
    /**
     * Assigned in onCreate; every method here, including the companion's populateLoveResult, reads
     * views through it, so none may run earlier.
     */
    lateinit var binding: MainBinding
    /**
     * Only assigned in validateAndShowWatchAd, so startWatchAd throws
     * UninitializedPropertyAccessException if it runs before a dialog has been created.
     */
    lateinit var watchAdDialog: WatchAdDialog
    /**
     * Set only when the countdown is started, so it stays null on 14 February; onDestroy uses it
     * to cancel the posted task.
     */
    var countdownTask: CountdownTask? = null
    /**
     * Main-thread handler shared by the countdown task and the delayed sheet runnable; onDestroy
     * clears everything posted to it.
     */
    @JvmField
    val handler = Handler(Looper.getMainLooper())
    /**
     * Milliseconds from now until midnight at the start of the next 14 February. It starts at 0 so
     * the >= 0 guard in onCreate passes on first creation.
     */
    @JvmField
    var timeUntilValentine = 0L
    companion object {
        const val STATE_IDLE = 0
        @JvmStatic
        fun populateLoveResult(activity: MainActivity) {
            val lovestring1 =
                activity.binding.etYourName.getText().toString().trim()
            val lovestring2 =
                activity.binding.etPartnerName.getText().toString().trim()

            val letters1Upper = lovestring1.uppercase()
            val letters2Upper = lovestring2.uppercase()
            val inputString = letters1Upper + letters2Upper
            // love score from the distinct letters of both names, between 50 and 100
            val uniqueList: MutableList<String> = ArrayList()
            // Case has already been folded, so 'a' and 'A' count once; spaces inside names count
            // as characters. split("") also yields empty strings at the ends, but they join to
            // nothing.
            for (element in inputString.split("")) {
                if (!uniqueList.contains(element)) {
                    uniqueList.add(element)
                }
            }

            val uniqueString = uniqueList.joinToString("")

            var couplesCode = 0

            for (aChar in uniqueString) {
                couplesCode += aChar.code
            }
            // A remainder of 1 to 49 is lifted by 50, a remainder of 0 becomes 100, and 50 to 100
            // stay as they are. For example, "AB" sums to 131, 131 % 101 is 30, and the score is
            // 80.
            couplesCode =
                if (couplesCode % 101 < 50 && couplesCode % 101 != 0) (couplesCode % 101) + 50 else if ((couplesCode % 101) == 0) 100 else couplesCode % 101

            activity.binding.bottomSheetLayout.root.setVisibility(View.VISIBLE)
            // The share row starts invisible each time the sheet opens; the runnable posted below
            // fires after the same 2000 ms the counter animation takes.
            activity.binding.bottomSheetLayout.llShareBtn.root.visibility = View.INVISIBLE
            // A tap on the sheet's background goes to HideBottomSheetClickListener.
            activity.binding.bottomSheetLayout.root.setOnClickListener(HideBottomSheetClickListener(activity))
            // Giving the inner card its own listener makes it clickable, so taps on it are
            // consumed there and do not reach the root's hide listener.
            activity.binding.bottomSheetLayout.llLoveCalc.setOnClickListener(NoOpClickListener.instance)
            val animSlideUp = AnimationUtils.loadAnimation(activity, R.anim.bottom_to_top)
            activity.binding.bottomSheetLayout.root.startAnimation(animSlideUp)
            // Only the first character is title-cased in the default locale and the rest stay as
            // typed, so "ali" shows as "Ali".
            activity.binding.bottomSheetLayout
                .tvFirstName
                .setText(
                    lovestring1.replaceFirstChar {
                        if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                    }
                )
            activity.binding.bottomSheetLayout
                .tvSecondName
                .setText(
                    lovestring2.replaceFirstChar {
                        if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                    }
                )

            // Counts from 0 up to the score over 2 seconds, easing in and out;
            // ProgressAnimationListener receives every intermediate value.
            val animator = ValueAnimator.ofInt(0, couplesCode)
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.duration = 2000
            animator.addUpdateListener(ProgressAnimationListener(activity))
            animator.start()

            activity.handler.postDelayed(DelayedAnimationRunnable(activity, animSlideUp, 1), 2000)
            // The share buttons are re-wired each time a result is shown, which replaces any
            // listeners set earlier.
            activity.binding.bottomSheetLayout.llShareBtn.btnShareLoveMeter.setOnClickListener(LoveMeterClickListener(activity))
            activity.binding.bottomSheetLayout.llShareBtn.btnFacebook.setOnClickListener(FacebookShareListener(activity))
            activity.binding.bottomSheetLayout.llShareBtn.btnMessenger.setOnClickListener(MessengerShareListener(activity))
            activity.binding.bottomSheetLayout.llShareBtn.btnInstagram.setOnClickListener(InstagramShareListener(activity))
            activity.binding.bottomSheetLayout.llShareBtn.btnWhatsapp.setOnClickListener(WhatsappShareListener(activity))
            activity.binding.bottomSheetLayout.llShareBtn.btnShareOther.setOnClickListener(LoveMeterOtherClickListener(activity))
        }
    }
    /**
     * Asks for read access to external storage on every API level, plus write access below API 29
     * (Android 10). The result goes to PermissionSaveListener, which is given the view, type and
     * position the caller passed in.
     */
    fun checkStoragePermission(view: View?, type: String?, position: Int) {
        val permissionListener =
            PermissionSaveListener(position, view, this, type)

            val permissionsList: MutableList<String> = ArrayList(
                Arrays.asList(
                    *arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                )
            )

            if (Build.VERSION.SDK_INT < 29) {
                permissionsList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }

            Dexter.withContext(this)
                .withPermissions(permissionsList)
                .withListener(permissionListener)
                .onSameThread()
                .check()
    }
    /**
     * The type goes to the load callback: onCreate and the post-ad reload pass 1, and startWatchAd
     * passes 2 when the user is waiting in the dialog. The ad unit id comes from a string
     * resource.
     */
    fun loadRewardedAd(type: Int) {
        val adLoadCallback: RewardedAdLoadCallback = RewardedAdLoadCallback(this, type)
        val adRequest = AdRequest(AdRequest.Builder())
        RewardedAd.load(
            this,
            getResources().getString(R.string.rewarded_ad_id),
            adRequest,
            adLoadCallback
        )
    }
    /**
     * The first back press only closes an open result sheet; the activity closes only when the
     * sheet is not visible.
     */
    override fun onBackPressed() {
        if (binding.bottomSheetLayout.root
                .getVisibility() == View.VISIBLE
        ) binding.bottomSheetLayout.root.setVisibility(View.GONE) else super.onBackPressed()
    }

    /**
     * Dispatches on view id. The Messages, Wallpapers and Articles branches return only when a
     * network is available; otherwise they fall through to the toast at the end. Every other
     * branch returns without checking the network, and unknown ids return silently.
     */
    override fun onClick(v: View?) {
        if (v?.id == binding.llMessage.getId()) {
            if (ShareUtils.isNetworkAvailable(this)) {
                // DayListActivity is told which list to show through the "name" extra, either
                // "Messages" or "Wallpapers".
                val dayIntent = Intent(this, DayListActivity::class.java).apply {
                    putExtra("name", "Messages")
                }
                startActivity(dayIntent)
                overrideTransitionForward(this)
                return
            }
        } else if (v?.id == binding.llWallpaper.getId()) {
            binding.etYourName.clearFocus()
            if (ShareUtils.isNetworkAvailable(this)) {
                val dayIntent = Intent(this, DayListActivity::class.java).apply {
                    putExtra("name", "Wallpapers")
                }
                startActivity(dayIntent)
                overrideTransitionForward(this)
                return
            }
        } else if (v?.id == binding.llArticles.getId()) {
            if (ShareUtils.isNetworkAvailable(this)) {
                val dayIntent = Intent(this, ArticlesActivity::class.java)
                startActivity(dayIntent)
                overrideTransitionForward(this)
                return
            }
        } else if (v?.id == binding.llShare.getId()) {
            // The store link is built from this app's own packageName, so it points to the
            // installed package.
            val message =
                "Valentine Day app for All Valentine weekdays\n\n* Impress your valentine with heart touching messages, images and wallpaper.\n" +
                        "* Get Tips for Valentine week from Love Articles\n" +
                        "* Calculate your love with Love Calculater and share with your Love\n\n" +
                        "Click on link to download this application : https://play.google.com/store/apps/details?id=" + packageName
            ShareUtils.shareText(this, message)
            return
        } else if (v?.id == binding.llRateUs.getId()) {
            ShareUtils.openPlayStore(this, packageName)
            return
        } else if (v?.id == binding.llFavourites.getId()) {
            val favoritesIntent = Intent(this, FavouritesActivity::class.java)
            startActivity(favoritesIntent)
            overrideTransitionForward(this)
            return
        } else if (v?.id == binding.conDashBoard.getId()) {
            binding.bottomSheetLayout.root.setVisibility(View.GONE)
            ShareUtils.hideKeyboard(this, currentFocus?.windowToken)
            return
        } else if (v?.id == binding.btnCalculate.getId()) {
            // Calculate never shows the result directly; it goes through name validation and the
            // watch-ad dialog first.
            validateAndShowWatchAd()
            return
        } else if (v?.id == binding.tvPrivacyPolicy.getId()) {
            val browserIntent = Intent(
                "android.intent.action.VIEW",
                Uri.parse("https://apps.example/privacy-policy.html")
            )
            startActivity(browserIntent)
            return
        } else {
            return
        }
        // Reached only when one of the three network-dependent tiles was tapped while offline.
        showToast("Please Check Your Internet")
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent, then bound, so the same root view goes to both MainBinding
        // and setContentView.
        val inflate = getLayoutInflater().inflate(R.layout.activity_main, null, false)
        binding = MainBinding.bind(inflate)
        setContentView(inflate)

        binding.llMessage.setOnClickListener(this)
        binding.llWallpaper.setOnClickListener(this)
        binding.llArticles.setOnClickListener(this)
        binding.llShare.setOnClickListener(this)
        binding.llFavourites.setOnClickListener(this)
        binding.llRateUs.setOnClickListener(this)
        binding.conDashBoard.setOnClickListener(this)
        binding.btnCalculate.setOnClickListener(this)
        binding.tvPrivacyPolicy.setOnClickListener(this)

        // Each remote-config block repeats this lazy creation of the shared RemoteConfig instance,
        // so the blocks do not depend on one another's order.
        if (RemoteConfig.instance == null) {
            RemoteConfig.instance = RemoteConfig()
        }
        val specialConfig = RemoteConfig.instance
        val specailJson = if (specialConfig != null) specialConfig.getString("special_ad") else null
        // The "special_ad" JSON needs the keys appName, appDesc, package and appIcon. A missing
        // key throws JSONException, and the catch hides the promotion card along with its boxes.
        if (specailJson != null && !specailJson.isEmpty()) {
            try {
                val jsonObject = JSONObject(specailJson)
                val appName: String = jsonObject.getString("appName")
                val appDesc: String = jsonObject.getString("appDesc")
                val packageName: String = jsonObject.getString("package")
                val appIcon: String = jsonObject.getString("appIcon")

                Log2.logger.debug("Special ad appName:$appName")
                Log2.logger.debug("Special ad appDesc:$appDesc")
                Log2.logger.debug("Special ad package:$packageName")
                Log2.logger.debug("Special ad appIcon:$appIcon")

                binding.tvAppName.text = appName
                binding.tvAppDesc.text = appDesc
                com.bumptech.glide.Glide.with(this).load(appIcon).into(binding.ivSpecialAdAppIcon)
                // The button reads "open" when the promoted package is already installed on the
                // device, and "install" otherwise.
                binding.btnInstall
                    .setText(if (ShareUtils.isPackageInstalled(packageName, this)) getString(
                        R.string.open
                    ) else getString(R.string.install))
                binding.cvSpecialAd.setOnClickListener(LaunchAppClickListener(packageName, this))
            } catch (e: JSONException) {
                hideSpecialAdViews()
                e.printStackTrace()
            }
        } else {
            hideSpecialAdViews()
        }

        if (RemoteConfig.instance == null) {
            RemoteConfig.instance = RemoteConfig()
        }
        val specialDialogConfig = RemoteConfig.instance
        if (specialDialogConfig != null) {
            val dialogManager = supportFragmentManager
            // Reads the same "special_ad" value again. The dialog also needs isDialogShow set to
            // true plus appBigBanner and buttonName; a parse failure here only skips the dialog
            // and leaves the card alone.
            val specailDialogJson = specialDialogConfig.getString("special_ad")
            if (specailDialogJson != null && !specailDialogJson.isEmpty()) {
                try {
                    val json1 = JSONObject(specailDialogJson)
                    if (json1.getBoolean("isDialogShow")) {
                        val appName: String = json1.getString("appName")
                        val appDesc: String = json1.getString("appDesc")
                        val packageName: String = json1.getString("package")
                        val appIcon: String = json1.getString("appIcon")
                        val appBigBanner: String = json1.getString("appBigBanner")
                        val buttonName: String = json1.getString("buttonName")

                        val specialAdDialog = SpecialAdDialog(
                            this,
                            appName, appDesc, packageName, appIcon, appBigBanner, buttonName
                        )
                        specialAdDialog.show(dialogManager, "dialog_special_ad")
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }

        if (RemoteConfig.instance == null) {
            RemoteConfig.instance = RemoteConfig()
        }
        val forceUpdateConfig = RemoteConfig.instance
        if (forceUpdateConfig != null) {
            val manager = supportFragmentManager
            // The force-update dialog appears whenever valid "force_update" JSON is present, with
            // no isDialogShow flag and no preference check. It differs from the normal-update call
            // only by passing false where that call passes true.
            val forceUpdateJson = forceUpdateConfig.getString("force_update")
            Log2.logger.debug("forceUpdateJson : %s", forceUpdateJson)
            if (forceUpdateJson != null && !forceUpdateJson.isEmpty()) {
                try {
                    val json2 = JSONObject(forceUpdateJson)
                    val title: String = json2.getString("title")
                    val message: String = json2.getString("message")
                    val buttonName: String = json2.getString("buttonName")
                    val appPackage: String = json2.getString("package")

                    forceUpdateConfig.showUpdateDialog(title, message, appPackage, buttonName, false, manager)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }

        if (PrefsManager.instance == null) {
            PrefsManager.instance = PrefsManager(this)
        }
        val prefsManager = PrefsManager.instance
        var showNormalUpdate = false
        // The normal-update dialog is suppressed only when the stored "NeverOnUpdate" value equals
        // "3.1"; a missing preference falls back to "0.0", so the dialog stays enabled.
        if (prefsManager != null) {
            val preferences = prefsManager.prefs
            var neverOnUpdate: String? = "0.0"
            if (preferences != null) {
                neverOnUpdate = preferences.getString("NeverOnUpdate", "0.0")
            }
            showNormalUpdate = neverOnUpdate != null && !neverOnUpdate.contentEquals("3.1")
        }

        if (showNormalUpdate) {
            if (RemoteConfig.instance == null) {
                RemoteConfig.instance = RemoteConfig()
            }
            val normalUpdateConfig = RemoteConfig.instance
            if (normalUpdateConfig != null) {
                val manager1 = supportFragmentManager
                val normalUpdateJson = normalUpdateConfig.getString("normal_update")
                if (normalUpdateJson != null && !normalUpdateJson.isEmpty()) {
                    try {
                        val json3 = JSONObject(normalUpdateJson)
                        if (json3.getBoolean("isDialogShow")) {
                            val title: String = json3.getString("title")
                            val message: String = json3.getString("message")
                            val buttonName: String = json3.getString("buttonName")
                            val appPackage: String = json3.getString("package")

                            normalUpdateConfig.showUpdateDialog(title, message, appPackage, buttonName, true, manager1)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
        }

        if (RemoteConfig.instance == null) {
            RemoteConfig.instance = RemoteConfig()
        }
        val updateLayoutConfig = RemoteConfig.instance
        // The banner only checks that "normal_update" is non-empty. It ignores isDialogShow and
        // the stored preference, and does not parse the JSON.
        val updateLayoutJson = if (updateLayoutConfig != null) updateLayoutConfig.getString("normal_update") else null
        if (updateLayoutJson != null && !updateLayoutJson.isEmpty()) {
            binding.consUpdateLayout.setVisibility(View.VISIBLE)
            binding.consUpdateLayout.setOnClickListener(UpdateDialogClickListener(this))
        }

        if (timeUntilValentine >= 0) {
            Log2.logger.debug("before date diffrence:$timeUntilValentine")
            val defaultFormatter = SimpleDateFormat("dd/M/yyyy hh:mm:ss")
            val calendar = Calendar.getInstance()
            val currentDate = calendar.getTime()
            val month = calendar.get(Calendar.MONTH)
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            var Valentineyear = calendar.get(Calendar.YEAR)
            Log2.logger.debug("target year:$Valentineyear")
            // Calendar.MONTH counts from zero, so 1 is February. Any day from 14 February onward
            // moves the target to next year; January and 1 to 13 February keep the current year.
            if (month >= 1 && !(month == 1 && day < 14)) Valentineyear++
            val targetDate = defaultFormatter.parse("14/02/$Valentineyear 00:00:00") as Date
            Log2.logger.debug("target year:$Valentineyear")

            // on 14 February the countdown is hidden instead of started
            if (month == 1 && day == 14) {
                Log2.logger.debug("This day is Valentine")
                binding.frmTimer.visibility = View.GONE
                val tvTitle = binding.conValentineDayTitle
                val newTopMarginDp =
                    resources.getDimensionPixelSize(R.dimen.valentine_day_title_top_margin)
                val bottomMarginDp =
                    resources.getDimensionPixelSize(R.dimen.valentine_day_title_bottom_margin)
                // The margins are changed only when the title's layout params support margins;
                // otherwise the title keeps its layout.
                val params = tvTitle.getLayoutParams()
                if (params is ViewGroup.MarginLayoutParams) {
                    params.setMargins(0, newTopMarginDp, 0, bottomMarginDp)
                    tvTitle.requestLayout()
                }
            } else {
                // For example, exactly one day before the target this gives 86,400,000 ms. The
                // task is posted right away on the main-thread handler.
                timeUntilValentine = targetDate.time - currentDate.time
                val task = CountdownTask(this)
                countdownTask = task
                handler.post(task)
            }
            Log2.logger.debug("after date diffrence:$timeUntilValentine")
        }
        // An ad is preloaded only when online, so offline users get a load started from
        // startWatchAd instead.
        if (ShareUtils.isNetworkAvailable(this)) loadRewardedAd(1)
        // Editor actions on the partner-name field, such as the keyboard's action key, go to
        // SearchEditorActionListener.
        binding.etPartnerName.setOnEditorActionListener(SearchEditorActionListener(this))
    }
    /**
     * With an ad ready, it shows the ad and dismisses the dialog. Otherwise the dialog stays open:
     * its buttons are swapped for the loading view and a type 2 load is requested.
     */
    override fun startWatchAd() {
        if (rewardedAd != null) {
            showRewardedAd()
            watchAdDialog.dismiss()
        } else {
            watchAdDialog.getDialogBinding().watchAdButton.setVisibility(View.INVISIBLE)
            watchAdDialog.getDialogBinding().cancelButton.setVisibility(View.INVISIBLE)
            watchAdDialog.getDialogBinding().loadingView.setVisibility(View.VISIBLE)
            loadRewardedAd(2)
        }
    }

    /**
     * Both names must have at least two characters after trimming, so " A " counts as one and only
     * the toast appears. Each valid tap creates a new dialog and replaces the field.
     */
    fun validateAndShowWatchAd() {
        ShareUtils.hideKeyboard(this, currentFocus?.windowToken)

        val lovestring1 = binding.etYourName.getText().toString().trim()
        val lovestring2 = binding.etPartnerName.getText().toString().trim()

        if (lovestring1.length >= 2 && lovestring2.length >= 2) {
            watchAdDialog = WatchAdDialog(this)
            watchAdDialog.show(supportFragmentManager, "dialog_watch_ad")
        } else {
            showToast("Enter atleast two character")
        }
    }
    /**
     * Hides the promotion card together with the three box views beside it.
     */
    fun hideSpecialAdViews() {
        binding.vBoxLeft2.visibility = View.GONE
        binding.vBoxFree2.visibility = View.GONE
        binding.vBoxRight2.visibility = View.GONE
        binding.cvSpecialAd.visibility = View.GONE
    }
    fun showRewardedAd() {
        if (rewardedAd != null) {
            // The callback is installed before show is called, so every callback from this showing
            // reaches these overrides.
            rewardedAd!!.setFullScreenContentCallback(object : x() {
                override fun o() {
                }

                // This override is the only place here that calls populateLoveResult. It clears
                // the used ad first, then preloads the next one with type 1.
                override fun j() {
                    rewardedAd = null
                    populateLoveResult(this@MainActivity)
                    loadRewardedAd(1)
                }

                // This path clears the ad without producing a result, so the user must tap
                // calculate again, which triggers a fresh load.
                override fun l(adError: AdError) {
                    Log2.logger.error("Ad failed to show fullscreen content.")
                    rewardedAd = null
                }

                override fun i() {
                    Log2.logger.debug("Ad was clicked.")
                }

                override fun m() {
                    Log2.logger.debug("Ad recorded an impression.")
                }
            })
        }

        // The safe call does nothing when no ad is loaded. RewardEarnedListener is handed this
        // activity.
        rewardedAd?.show(this@MainActivity, RewardEarnedListener(this))
    }

    /**
     * Removes the countdown task, then every remaining callback on the handler, including the
     * delayed sheet runnable, and asks FileUtils to clean the temp directory.
     */
    override fun onDestroy() {
        super.onDestroy()
        val task = countdownTask
        if (task != null) {
            handler.removeCallbacks(task)
        }
        handler.removeCallbacksAndMessages(null)
        FileUtils.helper.cleanTempDir(this)
    }

    /**
     * Hides the keyboard and drops focus from both name fields before the activity is paused.
     */
    override fun onPause() {
        ShareUtils.hideKeyboard(this, currentFocus?.windowToken)
        binding.etPartnerName.clearFocus()
        binding.etYourName.clearFocus()
        super.onPause()
    }
}
