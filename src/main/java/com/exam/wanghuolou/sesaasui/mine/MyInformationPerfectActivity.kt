/*
 * Profile-completion screen that fills a form from the stored user record, lets the user change
 * avatar, gender and social unit, and submits identity data as JSON. init() first fires view-model
 * requests, then attaches observers whose callbacks write shared state. isChangePhoto gates
 * editing, mPhoneNumber records how many units the phone lookup returned, and mSocialUnitID and
 * mHeadPhotoUrl carry the chosen unit and uploaded photo into the submit payload. An avatar change
 * runs from a click through the permission explainer, setPermissions, the photo album window,
 * mPictureSelector, Tiny compression and the imageCropping upload, and the uploadTempImage
 * observer stores the returned URL. Unit and ID-card results return through the getContent
 * launcher, and a successful personalCenterResponse saves the user and closes the screen.
 */
package com.exam.wanghuolou.sesaasui.mine

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Build
import android.provider.MediaStore
import android.text.Editable
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import coil.load
import com.bumptech.glide.Glide
import com.exam.wanghuolou.R
import com.exam.wanghuolou.databinding.ActivityMyinformationPerfectBinding
import com.exam.wanghuolou.sesaascommon.base.BaseActivity
import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaascommon.network.BaseStateObserver
import com.exam.wanghuolou.sesaascommon.util.KVUtil
import com.exam.wanghuolou.sesaascommon.util.ToastUtil
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar
import com.exam.wanghuolou.sesaasui.camera.TextureCameraCopyActivity
import com.exam.wanghuolou.sesaasui.home.viewmodel.HomeViewModel
import com.exam.wanghuolou.sesaasui.mine.bean.ExamEnrollProjectSettingsResponse
import com.exam.wanghuolou.sesaasui.mine.bean.PersonalCenterResponse
import com.exam.wanghuolou.sesaasui.mine.bean.SocialUnitByPhoneNumberResponse
import com.exam.wanghuolou.sesaasui.mine.bean.UpDataImageResponse
import com.exam.wanghuolou.sesaasui.mine.viewmodel.MineViewModel
import com.exam.wanghuolou.sesaasutils.AppSesaasUtils
import com.exam.wanghuolou.sesaasutils.KeyboardUtil
import com.exam.wanghuolou.sesaaswidget.ImageFileCropEngine
import com.exam.wanghuolou.sesaaswindow.CurrencyPopUpUnitWindow
import com.exam.wanghuolou.sesaaswindow.CurrencyPopUpWindow
import com.exam.wanghuolou.sesaaswindow.DoublePermissionWindow
import com.exam.wanghuolou.sesaaswindow.PermissionPopUpKtWindow
import com.exam.wanghuolou.sesaaswindow.PhotoAlbumKtWindow
import com.google.gson.JsonObject
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.zxy.tiny.Tiny
import com.zxy.tiny.core.FileCompressEngine
import java.io.File
import java.io.IOException
import java.util.ArrayList
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Silences deprecation warnings for calls used below, such as resources.getColor(int),
 * startActivityForResult/onActivityResult and the okhttp RequestBody.create(MediaType, ...)
 * overloads.
 */
@Suppress("DEPRECATION")
class MyInformationPerfectActivity : BaseActivity<ActivityMyinformationPerfectBinding>() {
    /**
     * Koin supplies both view models; mineViewModel carries the screen's requests, while
     * homeViewModel is used only for the archive update posted from the areaDictionaryList
     * observer.
     */
    private val mineViewModel: MineViewModel by viewModel()
    private val homeViewModel: HomeViewModel by viewModel()

    /**
     * The popup in showWindow lists these in order, so a selected position indexes straight into
     * this list; on submit "女" becomes Gender "0" and any other text becomes "1".
     */
    private var mGenderItems: List<String> = listOf("男", "女")
    /**
     * Seeded in init only when the stored user has a non-empty headPhotoUrl, replaced by the URL
     * from a successful upload; submit refuses to proceed while this is null.
     */
    var mHeadPhotoUrl: String? = null
    /**
     * Stays false until the checkIsAllowChangePhoto response arrives; while false, avatar,
     * change-link and unit-row clicks return without doing anything.
     */
    var isChangePhoto = false
    /**
     * Null means no unit was picked on this screen; submit then falls back to the stored user's
     * socialUnitId and leaves out PastUnitId.
     */
    var mSocialUnitID: String? = null

    /**
     * Every popup is built lazily on first use and anchored to the root layout, so the binding is
     * read only when a window is first needed.
     */
    private val mPopUpWindow by lazy {
        CurrencyPopUpWindow(this, mBind.llInformationPerfect)
    }

    private val mPhotoAlbumWindow by lazy {
        PhotoAlbumKtWindow(this, mBind.llInformationPerfect)
    }

    private val mPopUpUnitWindow by lazy {
        CurrencyPopUpUnitWindow(this, mBind.llInformationPerfect)
    }

    private val mPermissionPopUpKtWindow by lazy {
        PermissionPopUpKtWindow(this, mBind.llInformationPerfect)
    }

    private val mDoublePermissionWindow by lazy {
        DoublePermissionWindow(this, mBind.llInformationPerfect)
    }

    /**
     * Holds the outcome of the unit lookup by phone rather than a number: -1 before any response,
     * 0 for no units, 1 for exactly one unit (already filled in), 2 for several (list popup
     * prepared); the unit row and the change link route clicks on it.
     */
    private var mPhoneNumber: Int? = -1

    /**
     * Compared against requestCode in onActivityResult.
     */
    private val REQUEST_CAMERA_CODE: Int = 1

    /**
     * The API-annotated permission strings below are read in setPermissions only inside the branch
     * whose SDK check matches their level.
     */
    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    val READ_MEDIA_IMAGES: String =
        Manifest.permission.READ_MEDIA_IMAGES

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    val READ_MEDIA_VIDEO: String =
        Manifest.permission.READ_MEDIA_VIDEO

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    val READ_MEDIA_AUDIO: String =
        Manifest.permission.READ_MEDIA_AUDIO

    val READ_EXTERNAL_STORAGE: String =
        Manifest.permission.READ_EXTERNAL_STORAGE

    val WRITE_EXTERNAL_STORAGE: String = Manifest.permission.WRITE_EXTERNAL_STORAGE

    /**
     * An array so it can be passed directly to XXPermissions.permission(...) alongside the single
     * strings.
     */
    val CAMERA: Array<String> = arrayOf(Manifest.permission.CAMERA)


    @RequiresApi(api = Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
    val READ_MEDIA_VISUAL_USER_SELECTED: String =
        Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED

    /**
     * true opens the camera, false the system gallery; both crop, compress the result with Tiny
     * and upload the compressed file through imageCropping, and neither reports cancellation.
     */
    private fun mPictureSelector(isCamera: Boolean) {
        if (isCamera) {
            //相机
            PictureSelector.create(this@MyInformationPerfectActivity)
                .openCamera(
                    SelectMimeType.ofImage()
                ) // 裁剪
                .setCropEngine(ImageFileCropEngine())
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    // Only the first captured item is used; the compressed file is what gets
                    // displayed and uploaded.
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        val options = Tiny.FileCompressOptions()
                        val localMedia = result[0].availablePath
                        val e: FileCompressEngine = Tiny.getInstance().source(localMedia).asFile().withOptions(options)
                        // A failed compression or a null output file returns quietly, leaving the
                        // previous avatar and mHeadPhotoUrl unchanged.
                        e.compress { isSuccess, outfile, t ->
                            if (!isSuccess || outfile == null) return@compress
                            // img keeps the compressed path across the callback; imageCropping
                            // receives it right after.
                            img = outfile.toString()
                            Glide.with(this@MyInformationPerfectActivity)
                                .load(img)
                                .into(mBind.ivInforMationAvatarPerfect)
                            imageCropping(img!!)
                        }
                    }

                    override fun onCancel() {}
                })
            return
        }
        // Single selection through the system gallery, with results delivered via forSystemResult.
        PictureSelector.create(this@MyInformationPerfectActivity)
            .openSystemGallery(SelectMimeType.ofImage()) // 裁剪
            .setCropEngine(ImageFileCropEngine()).setSelectionMode(
                SelectModeConfig.SINGLE
            )
            .forSystemResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>) {
                    val options = Tiny.FileCompressOptions()
                    val e: FileCompressEngine =
                        Tiny.getInstance().source(result[0]!!.availablePath).asFile().withOptions(options)
                    e.compress { isSuccess, outfile, t ->
                        if (!isSuccess || outfile == null) return@compress
                        img = outfile.toString()
                        // The preview shows the original picked file while the upload below uses
                        // the compressed copy in img.
                        Glide.with(this@MyInformationPerfectActivity)
                            .load(result[0]!!.availablePath)
                            .into(mBind.ivInforMationAvatarPerfect)
                        imageCropping(img!!)
                    }
                }

                override fun onCancel() {}
            })

    }

    /**
     * Only binds data and the selection listener; callers must show mPopUpWindow themselves, as
     * the gender row does.
     */
    private fun showWindow(mOptionsItems: List<String>) {
        mPopUpWindow.setData(mOptionsItems.toMutableList())
        mPopUpWindow.setOnSelectItemPopUpListener(object : CurrencyPopUpWindow.OnSelectItemPopUpListener {
            override fun onSelectItem(position: Int) {
                // The chosen label is written into the gender view, which is what submit reads
                // back and maps to "0"/"1".
                mBind.tvInforMationGenderPerfect.text = mOptionsItems[position]
            }
        })
    }

    /**
     * Binds the album window's Boolean choice to mPictureSelector: true takes the camera path,
     * false the gallery path; the window is shown by the setPermissions callbacks.
     */
    private fun showWindowPhotoAlbum() {
        mPhotoAlbumWindow.setOnSelectItemKtListener(object :
            PhotoAlbumKtWindow.OnSelectItemKtListener {
            override fun onSelectItem(position: Boolean) {
                mPictureSelector(position)
            }
        })
    }

    /**
     * Prepares the unit popup with the lookup results; it is shown later from the unit row or
     * change-link clicks when mPhoneNumber is 2.
     */
    private fun showWindowUnitList(mOptionsItems: MutableList<SocialUnitByPhoneNumberResponse>) {
        mPopUpUnitWindow.setData(mOptionsItems.toMutableList())
        mPopUpUnitWindow.setOnSelectItemPopUpListener(object : CurrencyPopUpUnitWindow.OnSelectItemPopUpListener {
            override fun onSelectItem(position: Int) {
                mBind.tvInforMationUnitNamePerfect.text = mOptionsItems[position].unitName
                // The unit's social credit number goes into the address view, which the archive
                // update later sends as "Address".
                mBind.tvInforMationAddressPerfect.text =
                    mOptionsItems[position].socialCreditNumber.toString()
                // Setting mSocialUnitID makes submit send this id and also PastUnitId with the
                // stored unit.
                mSocialUnitID = mOptionsItems[position].id.toString()
            }
        })
    }

    /**
     * One launcher serves both SelectCompanyActivity and TextureCameraCopyActivity, so the result
     * code, not the caller, decides which fields are filled.
     */
    private val getContent =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->

            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                // A RESULT_OK result must carry an intent, otherwise data!! throws; missing extras
                // simply blank the views and leave mSocialUnitID null.
                mBind.tvInforMationUnitNamePerfect.text = data!!.getStringExtra("UnitName")
                mBind.tvInforMationAddressPerfect.text = data.getStringExtra("Address")
                mSocialUnitID = data.getStringExtra("ID")
            } else if (result.resultCode == 10001) {
                result.data!!.let {
                    if (it.getStringExtra("name") != null) {
                        // A null name becomes an empty editable, while gender and card number are
                        // written as received, so a null gender leaves the view empty and submit
                        // then asks for a gender.
                        mBind.etInforMationName.text =
                            Editable.Factory.getInstance().newEditable(it.getStringExtra("name"))
                    } else {
                        mBind.etInforMationName.text = Editable.Factory.getInstance().newEditable("")
                    }
                    mBind.tvInforMationGenderPerfect.text = it.getStringExtra("gender")
                    mBind.etInforMationCardNubmerPerfect.text =
                        Editable.Factory.getInstance()
                            .newEditable(it.getStringExtra("id_card_number"))
                }
            }
        }

    /**
     * Opens the company picker; its RESULT_OK data lands in getContent and fills unit name,
     * address and mSocialUnitID.
     */
    private fun startAnotherActivity() {
        val intent = Intent(this, SelectCompanyActivity::class.java)
        getContent.launch(intent)
    }


    override fun getLayoutID(): Int {
        return R.layout.activity_myinformation_perfect
    }

    /**
     * Uploads a local image file; the loading dialog shown here is dismissed by the
     * uploadTempImage observer callbacks.
     */
    fun imageCropping(mImages: String) {
        showLoadingDialog()
        try {
            val file = File(mImages)
            // Sent as a multipart part named "file" with type image/jpeg and the file's own name.
            val requestBody: RequestBody = RequestBody.create("image/jpeg".toMediaTypeOrNull(), file)
            val body: MultipartBody.Part =
                MultipartBody.Part.createFormData("file", file.name, requestBody)
            mineViewModel.getUploadTempImage(body)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun init() {

        // Back closes the screen without saving anything.
        mBind.stbMyInformationPerfect.setTitle("完善资料")
            .setOnClickListener(object : SimpleTitleBar.OnClickListener {
                override fun onClickBack() {
                    finish()
                }

                override fun onClickOther() {}
            })

        // Requests are issued before their observers are attached below; LiveData hands an
        // already-set value to a newly attached observer, so early responses still reach them.
        mineViewModel.getCheckIsAllowChangePhoto_2()

        // An invalid project id is sent as an empty string; submit applies the same rule to
        // ProjectId.
        mineViewModel.getExamEnrollProjectSettings(
            if (AppSesaasUtils.isProjectIdInvalid()) "" else KVUtil.getUser()?.projectId.toString()
        )



        // Only the end callback matters here: it dismisses the loading dialog, and the settings
        // data itself is not used.
        mineViewModel.mExamEnrollProjectSettings.observe(
            this,
            object : BaseStateObserver<ExamEnrollProjectSettingsResponse>(lifecycleScope = null) {
                override fun getRespDataSuccess(it: BaseResp<ExamEnrollProjectSettingsResponse>) {}

                override fun getRespDataEnd() {
                    dismissLoadingDialog()
                }
            })

        mineViewModel.checkIsAllowChangePhoto.observe(this, object : BaseStateObserver<Any>(lifecycleScope = null) {
            override fun getRespDataSuccess(it: BaseResp<Any>) {
                // The response must be a Boolean; the cast and !! throw otherwise.
                isChangePhoto = it.response!! as Boolean


                if (isChangePhoto) {
                    mBind.tvInformationCommit.isEnabled = true
                    mBind.tvInformationCommit.setBackgroundResource(R.drawable.sign_up_now)

                    // Change links appear only when editing is allowed and the stored user already
                    // has a name; e.g. allowed but stored name "" leaves both links GONE.
                    if ((KVUtil.getUser()?.name?.length ?: 0) > 0) {
                        mBind.tvImageChange.visibility = View.VISIBLE
                        mBind.tvUnitNameChange.visibility = View.VISIBLE
                    } else {
                        mBind.tvImageChange.visibility = View.GONE
                        mBind.tvUnitNameChange.visibility = View.GONE
                    }

                } else {
                    // Without permission the submit button is disabled and restyled, and both
                    // change links are hidden.
                    mBind.tvInformationCommit.setBackgroundResource(R.drawable.login_uncheck)
                    mBind.tvInformationCommit.isEnabled = false
                    mBind.tvUnitNameChange.visibility = View.GONE
                    mBind.tvImageChange.visibility = View.GONE
                }

            }

        })

        // The ID-card scan row, with its animated hint, is offered only to users with no stored
        // name.
        if (KVUtil.getUser()?.name != null && KVUtil.getUser()?.name!!.length > 0) {
            mBind.llIdCardController.visibility = View.GONE
        } else {
            mBind.llIdCardController.visibility = View.VISIBLE
            Glide.with(this).asGif().load(R.drawable.card).into(mBind.ivGifImage)
        }


        // The phone number is shown read-only from the stored user.
        mBind.tvInforMationPhonePerfect.text = KVUtil.getUser()?.phoneNumber

        // An existing stored name is shown and locked against focus and editing.
        if (KVUtil.getUser() != null && KVUtil.getUser()?.name != null && KVUtil.getUser()?.name?.length!! > 0) {
            mBind.etInforMationName.text =
                Editable.Factory.getInstance().newEditable(KVUtil.getUser()?.name)
            mBind.etInforMationName.isFocusable = false
            mBind.etInforMationName.isEnabled = false

        } else {
            // With no stored name the field stays editable, and its "必填" hint signals that it must
            // be filled.
            mBind.etInforMationName.isFocusableInTouchMode = true
            mBind.etInforMationName.isFocusable = true
            mBind.etInforMationName.hint = Editable.Factory.getInstance().newEditable("必填")

        }

        // A stored gender is shown and locked; its string form decides the label, e.g. "1.0" shows
        // "男", "0.0" shows "女", any other value shows blank.
        if (!KVUtil.getUser()?.gender?.toString().isNullOrEmpty()) {
            mBind.tvInforMationGenderPerfect.text =
                if (KVUtil.getUser()?.gender.toString() == "1.0") "男" else if (KVUtil.getUser()?.gender.toString() == "0.0") "女" else ""

            mBind.ivRightMyinfor.visibility = View.GONE
            mBind.llInfomationGender.isEnabled = false
            mBind.llInfomationGender.isFocusable = false
        } else {

            // No stored gender and status "1": the field is left blank and locked, so submit's
            // gender check will stop the user.
            if ((KVUtil.getUser()?.status.toString() == "1")) {
                mBind.tvInforMationGenderPerfect.text = ""
                mBind.ivRightMyinfor.visibility = View.GONE
                mBind.llInfomationGender.isEnabled = false
                mBind.llInfomationGender.isFocusable = false
            } else {
                // This placeholder is matched literally by submit, which treats it as no gender
                // chosen.
                mBind.tvInforMationGenderPerfect.text = "请选择性别"
                mBind.tvInforMationGenderPerfect.setTextColor(resources.getColor(R.color.black8))
                mBind.ivRightMyinfor.visibility = View.VISIBLE

            }

        }


        // A stored card number is shown and disabled; otherwise the field is made focusable with a
        // "必填" hint.
        if (KVUtil.getUser() != null && KVUtil.getUser()?.cardNo != null && KVUtil.getUser()?.cardNo!!.length > 0) {
            mBind.etInforMationCardNubmerPerfect.text =
                Editable.Factory.getInstance().newEditable(KVUtil.getUser()?.cardNo)
            mBind.etInforMationCardNubmerPerfect.isEnabled = false


        } else {
            mBind.etInforMationCardNubmerPerfect.isFocusableInTouchMode = true
            mBind.etInforMationCardNubmerPerfect.isFocusable = true
            mBind.etInforMationCardNubmerPerfect.hint =
                Editable.Factory.getInstance().newEditable("必填")
        }
        // "无单位" is treated like a missing unit: the picker arrow stays visible and the name hint
        // is set.
        if (KVUtil.getUser()?.unitName != null) {
            if (KVUtil.getUser()?.unitName?.toString() != "无单位") {
                mBind.tvInforMationUnitNamePerfect.text = KVUtil.getUser()?.unitName?.toString()
                mBind.ivInforMationUnitNamePerfect.visibility = View.GONE
            } else {
                mBind.tvInforMationUnitNamePerfect.hint = "请选择单位"
                mBind.ivInforMationUnitNamePerfect.visibility = View.VISIBLE
            }

        } else {
            mBind.tvInforMationUnitNamePerfect.hint = "请选择单位"
            mBind.ivInforMationUnitNamePerfect.visibility = View.VISIBLE
        }


        // Runs after the previous block, so for a missing or "无单位" unit the hint set there is
        // replaced with "必填", while the arrow visibility chosen there remains.
        if (KVUtil.getUser()?.unitName != null) {
            if (KVUtil.getUser()?.unitName?.toString() != "无单位") {
                mBind.tvInforMationUnitNamePerfect.text = KVUtil.getUser()?.unitName?.toString()
            } else {
                mBind.tvInforMationUnitNamePerfect.hint = "必填"
                mBind.tvInforMationAddressPerfect.hint = "必填"
            }

        } else {
            mBind.tvInforMationUnitNamePerfect.hint = "必填"
            mBind.tvInforMationAddressPerfect.hint = "必填"
        }


        // The address view holds the stored social credit number unless it is missing or equals
        // "无单位".
        if (KVUtil.getUser()?.socialCreditNumber != null) {
            if (KVUtil.getUser()?.socialCreditNumber.toString() != "无单位") {
                mBind.tvInforMationAddressPerfect.text =
                    KVUtil.getUser()?.socialCreditNumber.toString()
            } else {
                mBind.tvInforMationAddressPerfect.hint = "必填"
            }
        } else {
            mBind.tvInforMationAddressPerfect.hint = "必填"
        }



        // The avatar is loaded with Coil from the stored URL, which also seeds mHeadPhotoUrl;
        // otherwise a drawable placeholder is shown and mHeadPhotoUrl stays null.
        if (KVUtil.getUser() != null && KVUtil.getUser()?.headPhotoUrl != null && KVUtil.getUser()?.headPhotoUrl!!.length > 0) {
            mBind.ivInforMationAvatarPerfect.load(KVUtil.getUser()?.headPhotoUrl)
            mHeadPhotoUrl = KVUtil.getUser()?.headPhotoUrl
        } else {

            mBind.ivInforMationAvatarPerfect.load(
                R.drawable.my_layer_list
            )
        }

        // On success a non-empty webupurl replaces mHeadPhotoUrl; an empty one keeps the previous
        // URL with no message. Every callback dismisses the loading dialog.
        mineViewModel.uploadTempImage.observe(this, object :
            BaseStateObserver<UpDataImageResponse>(lifecycleScope = null) {
            override fun getRespDataSuccess(it: BaseResp<UpDataImageResponse>) {
                dismissLoadingDialog()
                if (it.response!!.webupurl.length > 0) {
                    ToastUtil.showMsg("图片上传成功")
                    mHeadPhotoUrl = it.response!!.webupurl
                }
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespSuccess() {
                dismissLoadingDialog()
            }
        })
        // Underlines both change links by adding the underline bit to the existing paint flags.
        mBind.tvImageChange.paintFlags =
            mBind.tvImageChange.paintFlags or Paint.UNDERLINE_TEXT_FLAG //下划线
        mBind.tvUnitNameChange.paintFlags =
            mBind.tvImageChange.paintFlags or Paint.UNDERLINE_TEXT_FLAG //下划线

        // Avatar change flow: an explainer popup appears first, and only its confirmation triggers
        // the system permission request.
        mBind.tvImageChange.setOnClickListener {
            KeyboardUtil.closeKBoard(this, it)

            if (!isChangePhoto) {
                return@setOnClickListener
            }

            // Windows are shown only while the activity is still alive.
            if (!isFinishing && !isDestroyed) {
                mPermissionPopUpKtWindow.show(mBind.llInformationPerfect)
                // The listener is replaced on each click, so only the latest one receives the
                // confirmation.
                mPermissionPopUpKtWindow.setOnSelectItemKtListener(object :
                    PermissionPopUpKtWindow.OnSelectItemListener {
                    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
                    override fun onSelectItem() {
                        mPermissionPopUpKtWindow.dismiss()
                        mDoublePermissionWindow.setData(
                            resources.getString(R.string.app_name_photo_tip),
                            resources.getString(R.string.app_name_photo_tip_content)
                        )
                        mDoublePermissionWindow.show(mBind.llInformationPerfect)
                        // The second explanation window stays up while the request runs; each
                        // callback in setPermissions dismisses it.
                        setPermissions()
                    }
                })
            } else {
            }
        }

        // Tapping the avatar runs the same flow as the change link.
        mBind.ivInforMationAvatarPerfect.setOnClickListener {
            KeyboardUtil.closeKBoard(this, it)

            if (!isChangePhoto) {
                return@setOnClickListener
            }

            if (!isFinishing && !isDestroyed) {
                mPermissionPopUpKtWindow.show(mBind.llInformationPerfect)
                mPermissionPopUpKtWindow.setOnSelectItemKtListener(object :
                    PermissionPopUpKtWindow.OnSelectItemListener {
                    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
                    override fun onSelectItem() {
                        mPermissionPopUpKtWindow.dismiss()
                        mDoublePermissionWindow.setData(
                            resources.getString(R.string.app_name_photo_tip),
                            resources.getString(R.string.app_name_photo_tip_content)
                        )
                        mDoublePermissionWindow.show(mBind.llInformationPerfect)
                        setPermissions()
                    }
                })
            } else {
            }
        }

        // The ID-card scan is not gated by isChangePhoto and asks for camera and all-files access
        // instead of media permissions.
        mBind.llIdCard.setOnClickListener {
            KeyboardUtil.closeKBoard(this, it)
            if (!isFinishing && !isDestroyed) {
                mPermissionPopUpKtWindow.show(mBind.llInformationPerfect)
                mPermissionPopUpKtWindow.setOnSelectItemKtListener(object :
                    PermissionPopUpKtWindow.OnSelectItemListener {
                    override fun onSelectItem() {
                        mPermissionPopUpKtWindow.dismiss()
                        mDoublePermissionWindow.setData(
                            resources.getString(R.string.app_name_photo_tip),
                            resources.getString(R.string.app_name_photo_tip_content)
                        )
                        mDoublePermissionWindow.show(mBind.llInformationPerfect)

                        XXPermissions.with(this@MyInformationPerfectActivity)
                            .permission(Manifest.permission.CAMERA)
                            .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                            .request(object : OnPermissionCallback {
                                override fun onGranted(
                                    permissions: MutableList<String>,
                                    all: Boolean
                                ) {
                                    // A partial grant returns here with the camera not started;
                                    // onDenied then closes the explanation window.
                                    if (!all) {
                                        return
                                    }
                                    // With everything granted, the scanner opens via getContent,
                                    // so its result is handled by the 10001 or RESULT_OK branch
                                    // there.
                                    mDoublePermissionWindow.dismiss()
                                    startTextureCameraActivity()
                                }

                                override fun onDenied(
                                    permissions: MutableList<String>,
                                    never: Boolean
                                ) {
                                    // A denial always closes the explanation window; a permanent
                                    // denial also opens the app's system permission page.
                                    mDoublePermissionWindow.dismiss()
                                    if (never) {
                                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                        XXPermissions.startPermissionActivity(
                                            this@MyInformationPerfectActivity,
                                            permissions
                                        )
                                    }
                                }
                            })
                    }
                })
            } else {
            }
        }

        // The gender popup is rebound and shown on every tap; while llInfomationGender is disabled
        // (gender locked in init) taps do not reach this listener.
        mBind.llInfomationGender.setOnClickListener {
            KeyboardUtil.closeKBoard(this, it)
            showWindow(mGenderItems)
            mPopUpWindow.show(mBind.llInformationPerfect)
        }


        // Routing by mPhoneNumber: 1 does nothing because the single unit is already filled, 2
        // opens the prepared unit popup, and -1 or 0 open the company picker.
        mBind.llInformationUnitNamePerfect.setOnClickListener {
            KeyboardUtil.closeKBoard(this, it)
            if (isChangePhoto) {
                // with a single unit already filled in, the row itself does nothing
                if (mPhoneNumber != 1) {
                    if (mPhoneNumber == 2) {
                        mPopUpUnitWindow.show(mBind.llInformationPerfect)
                    } else {
                        startAnotherActivity()
                    }
                }
            }
        }
        // Unlike the row, the change link lets a single-unit user (1) open the company picker; 2
        // opens the popup and every other value opens the picker.
        mBind.tvUnitNameChange.setOnClickListener {
            KeyboardUtil.closeKBoard(this, it)
            if (isChangePhoto) {
                if (mPhoneNumber == 1) {
                    startAnotherActivity()
                } else if (mPhoneNumber == 2) {
                    mPopUpUnitWindow.show(mBind.llInformationPerfect)
                } else {
                    startAnotherActivity()
                }
            }
        }


        // On a data success, a user with status "1" also has the form's card number, unit, address
        // and photo pushed as a graduate-archive update through homeViewModel.
        mineViewModel.areaDictionaryList.observe(this, object : BaseStateObserver<Any>(lifecycleScope = null) {
            override fun getRespDataSuccess(it: BaseResp<Any>) {
                if (KVUtil.getUser()?.status.toString() == "1") {
                    var param = JsonObject()
                    param.addProperty(
                        "CardNo",
                        mBind.etInforMationCardNubmerPerfect.text.toString()
                    )
                    param.addProperty("StationCode", KVUtil.getUser()?.stationCode)
                    param.addProperty("TradeCode", KVUtil.getUser()?.tradeCode)
                    // Prefers the unit picked on this screen and otherwise falls back to the
                    // stored user's socialUnitId.
                    param.addProperty(
                        "SocialUnitID",
                        if (mSocialUnitID == null) KVUtil.getUser()?.socialUnitId.toString() else mSocialUnitID
                    )
                    // An absent or empty uploaded URL falls back to the stored one before sending.
                    if (mHeadPhotoUrl == null || mHeadPhotoUrl!!.isEmpty()) {
                        mHeadPhotoUrl = KVUtil.getUser()?.headPhotoUrl
                    }
                    param.addProperty("HeadPhotoUrl", mHeadPhotoUrl)
                    param.addProperty("UnitName", mBind.tvInforMationUnitNamePerfect.text.toString())
                    param.addProperty(
                        "Address",
                        if (mBind.tvInforMationAddressPerfect.text.isNullOrEmpty()) "" else mBind.tvInforMationAddressPerfect.text.toString()
                    )
                    var mparam =
                        RequestBody.create("application/json".toMediaTypeOrNull(), param.toString())
                    homeViewModel.postUpdateStudentGraduateArchive(mparam)
                }

                // Only a successful response refreshes the exam paper list, using the stored
                // "user_token".
                if (it.success) {
                    mineViewModel.getAllMyStudentExamineePaperListPage(
                        KVUtil.getString(
                            "user_token"
                        ).toString()
                    )
                }

                // The server message is shown whatever the outcome, and then the loading dialog is
                // closed.
                ToastUtil.showMsg(it.message)
                dismissLoadingDialog()
            }

            // Sends the same archive update as above for status "1", but without the paper-list
            // refresh or the toast.
            override fun getRespSuccess() {
                if (KVUtil.getUser()?.status.toString() == "1") {
                    var param = JsonObject()
                    param.addProperty(
                        "CardNo",
                        mBind.etInforMationCardNubmerPerfect.text.toString()
                    )
                    param.addProperty("StationCode", KVUtil.getUser()?.stationCode)
                    param.addProperty("TradeCode", KVUtil.getUser()?.tradeCode)
                    param.addProperty(
                        "SocialUnitID",
                        if (mSocialUnitID == null) KVUtil.getUser()?.socialUnitId.toString() else mSocialUnitID
                    )
                    if (mHeadPhotoUrl == null || mHeadPhotoUrl!!.isEmpty()) {
                        mHeadPhotoUrl = KVUtil.getUser()?.headPhotoUrl
                    }
                    param.addProperty("HeadPhotoUrl", mHeadPhotoUrl)
                    param.addProperty("UnitName", mBind.tvInforMationUnitNamePerfect.text.toString())
                    param.addProperty(
                        "Address",
                        if (mBind.tvInforMationAddressPerfect.text.isNullOrEmpty()) "" else mBind.tvInforMationAddressPerfect.text.toString()
                    )
                    var mparam =
                        RequestBody.create("application/json".toMediaTypeOrNull(), param.toString())
                    homeViewModel.postUpdateStudentGraduateArchive(mparam)
                }
                dismissLoadingDialog()

            }
        })

        // Sets mPhoneNumber from the lookup size; e.g. one unit fills the name, credit number and
        // id directly, three units only prepare the popup, and none gives 0.
        mineViewModel.mSocialUnitByPhoneNumber.observe(this,
            object : BaseStateObserver<Any>(lifecycleScope = null) {
                override fun getRespDataSuccess(it: BaseResp<Any>) {
                    // The untyped response is cast to a unit list; a different type throws.
                    if ((it.response!! as MutableList<SocialUnitByPhoneNumberResponse>).size == 1) {
                        mPhoneNumber = 1
                        mBind.tvInforMationUnitNamePerfect.text =
                            it.response!!.let { (it as MutableList<SocialUnitByPhoneNumberResponse>)[0].unitName } // 单位名称


                        mBind.tvInforMationAddressPerfect.text =
                            it.response!!.let { (it as MutableList<SocialUnitByPhoneNumberResponse>)[0].socialCreditNumber }
                                .toString()

                        mSocialUnitID =
                            it.response!!.let { (it as MutableList<SocialUnitByPhoneNumberResponse>)[0].id }
                                .toString()
                    } else if ((it.response!! as MutableList<SocialUnitByPhoneNumberResponse>).size > 1) {
                        mPhoneNumber = 2
                        showWindowUnitList(
                            it.response!! as MutableList<SocialUnitByPhoneNumberResponse>,
                        )
                    } else {
                        mPhoneNumber = 0
                    }
                }
            })


        // Saving the returned user and finishing is the only exit after a successful submit; the
        // empty end callback leaves the dialog to success or finish.
        mineViewModel.personalCenterResponse.observe(this,
            object : BaseStateObserver<PersonalCenterResponse>(lifecycleScope = null) {
                override fun getRespDataSuccess(it: BaseResp<PersonalCenterResponse>) {
                    KVUtil.saveUser(it.response!!)
                    dismissLoadingDialog()
                    finish()
                }

                override fun getRespDataEnd() {
                }
            })

        // Checks run in order (name, gender, card number, unit, photo) and stop at the first
        // failure with its own toast.
        mBind.tvInformationCommit.setOnClickListener {
            KeyboardUtil.closeKBoard(this, it)
            if (mBind.etInforMationName.text.isNullOrEmpty()) {
                ToastUtil.showMsg("请先填写姓名")
                return@setOnClickListener
            }
            if (mBind.tvInforMationGenderPerfect.text.isNullOrEmpty()
                || mBind.tvInforMationGenderPerfect.text.toString() == "请选择性别"
            ) {
                ToastUtil.showMsg("请选择性别")
                return@setOnClickListener
            }
            if (mBind.etInforMationCardNubmerPerfect.text.isNullOrEmpty()) {
                ToastUtil.showMsg("请先输入身份证号")
                return@setOnClickListener
            }
            if (mBind.tvInforMationUnitNamePerfect.text.isNullOrEmpty()) {
                ToastUtil.showMsg("请选择单位")
                return@setOnClickListener
            }
            // Only null is rejected here, so an empty URL passes and is handled below.
            if (mHeadPhotoUrl == null) {
                ToastUtil.showMsg("请上传证件照")
                return@setOnClickListener
            }
            showLoadingDialog()
            var param = JsonObject()
            param.addProperty("Name", mBind.etInforMationName.text.toString())
            val sex = mBind.tvInforMationGenderPerfect.text.toString()
            // Any label other than "女" is sent as "1", including "男".
            param.addProperty("Gender", if (sex == "女") "0" else "1")
            param.addProperty("CardNo", mBind.etInforMationCardNubmerPerfect.text.toString())
            // An empty URL is replaced from the stored user but HeadPhotoUrl is left out of the
            // payload; a non-empty one is sent.
            if (mHeadPhotoUrl == null || mHeadPhotoUrl!!.isEmpty()) {
                mHeadPhotoUrl = KVUtil.getUser()?.headPhotoUrl
            } else {
                param.addProperty("HeadPhotoUrl", mHeadPhotoUrl)
            }

            // Sends the unit picked here, or the stored user's unit when none was picked.
            param.addProperty(
                "SocialUnitId",
                if (mSocialUnitID == null) KVUtil.getUser()?.socialUnitId.toString() else mSocialUnitID
            ) //绑定考生默认的社会单位id
            // PastUnitId records the stored unit only when the user picked a new one here.
            if (mSocialUnitID != null) {
                param.addProperty("PastUnitId", KVUtil.getUser()?.socialUnitId.toString())
            }
            param.addProperty("IsVerification", "true")
            param.addProperty("IdType", "1")
            // DataResource 1 is added only for status "1".
            if (KVUtil.getUser()?.name != null || KVUtil.getUser()?.status.toString() == "1") {
                if (KVUtil.getUser()?.status.toString() == "1") {
                    param.addProperty("DataResource", 1)
                }
            }
            param.addProperty(
                "ProjectId",
                if (AppSesaasUtils.isProjectIdInvalid()) "" else KVUtil.getUser()?.projectId.toString()
            )
            // The JSON goes out as an application/json body through getAddStudentExamineeIdentity.
            val mbody = param.toString().toRequestBody("application/json".toMediaTypeOrNull())
            mineViewModel.getAddStudentExamineeIdentity(mbody)
        }

    }

    /**
     * requestCode value matched in onActivityResult for the picked-photo list.
     */
    private var REQUEST_LIST_CODE: Int = 0

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Path of the latest compressed image, set in the compress callbacks and passed to
     * imageCropping.
     */
    private var img: String? = null

    /**
     * Handles results from startActivityForResult-style launches; launcher results from getContent
     * are delivered to the launcher callback instead.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_LIST_CODE && resultCode == RESULT_OK && data != null) {
            //返回已选择照片地址
            val mSelected = data.getStringArrayListExtra("result")
            // Each returned path is previewed circle-cropped and uploaded separately, so when
            // several are returned the last upload decides mHeadPhotoUrl.
            for (mImages in mSelected!!) {
                Glide.with(this).load(mImages).circleCrop().into(mBind.ivInforMationAvatarPerfect)
                mBind.tvImageChange.visibility = View.VISIBLE
                try {
                    val file = File(mImages)
                    val requestBody: RequestBody =
                        RequestBody.create("image/jpeg".toMediaTypeOrNull(), file)
                    val body: MultipartBody.Part =
                        MultipartBody.Part.createFormData("file", file.name, requestBody)
                    mineViewModel.getUploadTempImage(body)

                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        } else if (requestCode == REQUEST_CAMERA_CODE && resultCode == RESULT_OK && data != null) {
            // A camera result only updates the preview; nothing is uploaded on this path.
            val mImagePath = data.getStringExtra("result")
            Glide.with(this).load(mImagePath).circleCrop().into(mBind.ivInforMationAvatarPerfect)
        }
    }

    /**
     * Goes through getContent, so the scanner's result is handled by that launcher and not by
     * onActivityResult.
     */
    private fun startTextureCameraActivity() {
        val intent = Intent(this@MyInformationPerfectActivity, TextureCameraCopyActivity::class.java)
        getContent.launch(intent)
    }

    private fun startCameraIntent() {
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (cameraIntent.resolveActivity(packageManager) != null) {
            startActivityForResult(cameraIntent, 1001)
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.UPSIDE_DOWN_CAKE, value = 33)
    fun setPermissions() {
        if (Build.VERSION.SDK_INT >= 34) {
            // From API 34, partial media access (READ_MEDIA_VISUAL_USER_SELECTED) is requested
            // together with READ_MEDIA_IMAGES.
            XXPermissions.with(this)
                .permission(CAMERA)
                .permission(READ_MEDIA_IMAGES)
                .permission(READ_MEDIA_VISUAL_USER_SELECTED)
                .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                .request(object : OnPermissionCallback {
                    override fun onGranted(
                        permissions: MutableList<String>,
                        all: Boolean
                    ) {
                        // A partial grant returns without opening the album; the explanation
                        // window closes in onDenied.
                        if (!all) {
                            return
                        }
                        mDoublePermissionWindow.dismiss()
                        showWindowPhotoAlbum()
                        mPhotoAlbumWindow.show(mBind.llInformationPerfect)
                    }

                    override fun onDenied(
                        permissions: MutableList<String>,
                        never: Boolean
                    ) {
                        mDoublePermissionWindow.dismiss()
                        if (never) {
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(this@MyInformationPerfectActivity, permissions)
                        }
                    }
                })
        } else if (Build.VERSION.SDK_INT == 33) {
            // API 33 asks for READ_MEDIA_IMAGES but not the partial-access permission.
            XXPermissions.with(this)
                .permission(CAMERA)
                .permission(READ_MEDIA_IMAGES)
                .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                .request(object : OnPermissionCallback {
                    override fun onGranted(
                        permissions: MutableList<String>,
                        all: Boolean
                    ) {
                        if (!all) {
                            return
                        }
                        mDoublePermissionWindow.dismiss()
                        showWindowPhotoAlbum()
                        mPhotoAlbumWindow.show(mBind.llInformationPerfect)
                    }

                    override fun onDenied(
                        permissions: MutableList<String>,
                        never: Boolean
                    ) {
                        mDoublePermissionWindow.dismiss()
                        if (never) {
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(this@MyInformationPerfectActivity, permissions)
                        }
                    }
                })
        } else {
            // Below API 33 only camera and all-files access are requested.
            XXPermissions.with(this)
                .permission(CAMERA)
                .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                .request(object : OnPermissionCallback {
                    override fun onGranted(
                        permissions: MutableList<String>,
                        all: Boolean
                    ) {
                        if (!all) {
                            return
                        }
                        mDoublePermissionWindow.dismiss()
                        showWindowPhotoAlbum()
                        mPhotoAlbumWindow.show(mBind.llInformationPerfect)
                    }

                    override fun onDenied(
                        permissions: MutableList<String>,
                        never: Boolean
                    ) {
                        mDoublePermissionWindow.dismiss()
                        if (never) {
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(this@MyInformationPerfectActivity, permissions)
                        }
                    }
                })
        }
    }
}
