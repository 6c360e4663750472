/*
 * Fills a form for a Hong Kong, Macau or Taiwan applicant. The form starts blank, with station and
 * trade taken from the intent, or is prefilled from a StudentApproveResponse extra. Each photo
 * goes from the permission prompt to the camera or album through pick(), then compression, a
 * preview and upload(). The upload observer stores the returned URL in the slot named by
 * mPhotoPosition. Submit checks the name, the ID number and both URLs before sending JSON. On
 * success, the form is copied into mStudentApproveResponse and the review status is refreshed.
 */
package com.exam.wanghuolou.sesaasui

import android.content.Intent
import android.text.Editable
import android.text.Html
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.exam.wanghuolou.R
import com.exam.wanghuolou.databinding.ActivityHmtBinding
import com.exam.wanghuolou.sesaascommon.base.BaseActivity
import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaascommon.network.BaseStateObserver
import com.exam.wanghuolou.sesaascommon.util.KVUtil
import com.exam.wanghuolou.sesaascommon.util.ToastUtil
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar
import com.exam.wanghuolou.sesaasui.home.bean.StudentApproveResponse
import com.exam.wanghuolou.sesaasui.mine.CertificationInformationActivity
import com.exam.wanghuolou.sesaasui.mine.bean.UpDataImageResponse
import com.exam.wanghuolou.sesaasui.mine.viewmodel.MineViewModel
import com.exam.wanghuolou.sesaasutils.AppSesaasUtils
import com.exam.wanghuolou.sesaaswidget.ImageFileCropEngine
import com.exam.wanghuolou.sesaaswindow.CurrencyPopUpIdentityWindow
import com.exam.wanghuolou.sesaaswindow.CurrencyPopUpWindow
import com.exam.wanghuolou.sesaaswindow.DoublePermissionWindow
import com.exam.wanghuolou.sesaaswindow.PermissionPopUpKtWindow
import com.exam.wanghuolou.sesaaswindow.PhotoAlbumKtWindow
import com.exam.wanghuolou.sesaaswindow.PromptDialogKt
import com.google.gson.JsonObject
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.zxy.tiny.Tiny

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 港澳台认证: the application of a Hong Kong, Macau or Taiwan applicant, sent for manual review with
 * the ID photo and the photo holding the ID, and the status of that review.
 */
class CertificationHmtActivity : BaseActivity<ActivityHmtBinding>() {

    /**
     * Created by the provider class on first use and cast to MineViewModel;
     * LazyThreadSafetyMode.NONE does no locking, so first access belongs on the main thread.
     */
    private val mineViewModel by lazy(LazyThreadSafetyMode.NONE) {
        CertificationHmtActivityMineViewModelProvider(this, null, null, null).invoke() as MineViewModel
    }

    var mReviewStatus = -1
    var mStudentApproveResponse: StudentApproveResponse? = null

    val mPromptPopupWindow by lazy { PromptDialogKt(this, mBind.llCertificateInforHmt) }
    val mPermissionPopUpKtWindow by lazy { PermissionPopUpKtWindow(this, mBind.llCertificateInforHmt) }
    val mDoublePermissionWindow by lazy { DoublePermissionWindow(this, mBind.llCertificateInforHmt) }
    var mPhotoAlbumWindow: PhotoAlbumKtWindow? = null
    private val mGenderWindow by lazy { CurrencyPopUpWindow(this, mBind.llCertificateInforHmt) }
    private val mIdentityWindow by lazy { CurrencyPopUpIdentityWindow(this, mBind.llCertificateInforHmt) }

    /**
     * Index 0 and 1 map to ID types 2 and 3 (mIdType = pos + 2); a blank form starts at type 2
     * with the first label.
     */
    private val mIdTypes = listOf("港澳居民来往内地通行证", "台湾居民来往大陆通行证")
    private var mIdType = 2
    private var mStationID: String? = null
    private var mTradeID: String? = null
    /**
     * Empty means not uploaded yet, and submit requires both to be non-empty. They are filled from
     * the prefill or from an upload result.
     */
    private var mCardPhotoUrl = ""
    private var mCardAndHeadPhotoUrl = ""

    /** The picture the next upload is for: 0 the ID photo, 1 the photo holding the ID. */
    private var mPhotoPosition = 0

    override fun getLayoutID(): Int = R.layout.activity_hmt

    override fun init() {
        mBind.stbCertificateTitleHmt.setTitle("港澳台认证").setOnClickListener(object : SimpleTitleBar.OnClickListener {
            override fun onClickBack() {
                finish()
            }

            override fun onClickOther() {
            }
        })
        // The extra is optional; without it the form starts blank.
        mStudentApproveResponse = intent.getSerializableExtra("StudentApproveResponse") as StudentApproveResponse?
        mStationID = intent.getStringExtra("stationID")
        mTradeID = intent.getStringExtra("tradeID")
        // Station and trade names show only if passed, and the prefill below overrides them.
        intent.getStringExtra("stationName")?.let { mBind.tvCertificationPostHmt.text = it }
        intent.getStringExtra("tradeName")?.let { mBind.tvCertificationIndustryHmt.text = it }
        mBind.tvCertificationDocumentType.text = mIdTypes[0]
        mBind.tvCertificationAddressHmt.text = KVUtil.getUser()?.unitName ?: ""

        // The prefill overwrites the intent values, including the station and trade ids. It also
        // loads the existing photos, so resubmitting unchanged keeps the old URLs.
        mStudentApproveResponse?.let {
            mBind.etCertificationNameHmt.text = Editable.Factory.getInstance().newEditable(it.name)
            mBind.etCertificationIdcardHmt.text = Editable.Factory.getInstance().newEditable(it.cardNo)
            // Gender 1 shows 男 and any other value shows 女; submit maps back with 女 as "0" and
            // anything else as "1".
            mBind.tvCertificationSelectGenderHmt.text = if (it.gender == 1) "男" else "女"
            mBind.tvCertificationDocumentType.text = it.idTypeName
            mIdType = it.idType
            mBind.tvCertificationAddressHmt.text = it.socialUnitName
            mBind.tvCertificationDetailedAddressHmt.text = it.socialCreditNumber
            mBind.etJobPositionHmt.text = Editable.Factory.getInstance().newEditable(it.positionName)
            mBind.tvCertificationPostHmt.text = it.stationName
            mBind.tvCertificationIndustryHmt.text = it.tradeName
            mStationID = "${it.stationId}"
            mTradeID = "${it.tradeId}"
            mCardPhotoUrl = it.cardPhotoUrl
            mCardAndHeadPhotoUrl = it.cardAndHeadPhotoUrl
            if (mCardPhotoUrl.isNotEmpty()) Glide.with(this).load(mCardPhotoUrl).into(mBind.ivIdPhoto)
            if (mCardAndHeadPhotoUrl.isNotEmpty()) Glide.with(this).load(mCardAndHeadPhotoUrl).into(mBind.ivHandheldIdPhoto)
        }

        // Choosing a gender only changes the label, and submit derives the value from that text.
        mBind.rlCertificationGenderHmt.setOnClickListener {
            mGenderWindow.setData(mutableListOf("男", "女"))
            mGenderWindow.setOnSelectItemPopUpListener(object : CurrencyPopUpWindow.OnSelectItemPopUpListener {
                override fun onSelectItem(pos: Int) {
                    mBind.tvCertificationSelectGenderHmt.text = if (pos == 0) "男" else "女"
                }
            })
            mGenderWindow.show(mBind.llCertificateInforHmt)
        }
        mBind.rlCertificationDocumentType.setOnClickListener {
            mIdentityWindow.setData(mIdTypes)
            mIdentityWindow.setOnSelectItemListener(object : CurrencyPopUpIdentityWindow.OnSelectItemListener {
                override fun onSelectItem(pos: Int) {
                    // Example: picking the second entry (pos 1) sets IdType 3 and shows the second
                    // label.
                    mIdType = pos + 2
                    mBind.tvCertificationDocumentType.text = mIdTypes[pos]
                }
            })
            mIdentityWindow.show(mBind.llCertificateInforHmt)
        }
        // The two photos: the permission prompt first, then photo or album.
        mBind.tvIdPhoto.setOnClickListener {
            mPermissionPopUpKtWindow.setOnSelectItemKtListener(IdPhotoPermissionListener(this))
            mPermissionPopUpKtWindow.show(mBind.llCertificateInforHmt)
        }
        mBind.tvHandheldIdPhoto.setOnClickListener {
            mPermissionPopUpKtWindow.setOnSelectItemKtListener(HandheldIdPhotoPermissionListener(this))
            mPermissionPopUpKtWindow.show(mBind.llCertificateInforHmt)
        }
        // Opens the other certification form and closes this one.
        mBind.tvCertificationChangeHmt.setOnClickListener {
            startActivity(Intent(this, CertificationInformationActivity::class.java))
            finish()
        }
        // Checks run in order and stop at the first missing item; gender, station, trade and
        // position are not required.
        mBind.tvSubmitSaveInformation.setOnClickListener {
            if (mBind.etCertificationNameHmt.text.isNullOrEmpty()) {
                ToastUtil.showMsg("请先填写姓名")
            } else if (mBind.etCertificationIdcardHmt.text.isNullOrEmpty()) {
                ToastUtil.showMsg("请先输入证件号码")
            } else if (mCardPhotoUrl.isEmpty() || mCardAndHeadPhotoUrl.isEmpty()) {
                ToastUtil.showMsg("请上传证件照和手持证件照")
            } else {
                val data = JsonObject()
                data.addProperty("Name", mBind.etCertificationNameHmt.text.toString())
                data.addProperty("Gender", if (mBind.tvCertificationSelectGenderHmt.text.toString() == "女") "0" else "1")
                data.addProperty("IdType", "$mIdType")
                data.addProperty("CardNo", mBind.etCertificationIdcardHmt.text.toString())
                data.addProperty("CardPhotoUrl", mCardPhotoUrl)
                data.addProperty("CardAndHeadPhotoUrl", mCardAndHeadPhotoUrl)
                // Station and trade ids that are missing are sent as empty strings.
                data.addProperty("StationId", mStationID ?: "")
                data.addProperty("TradeId", mTradeID ?: "")
                data.addProperty("PositionName", mBind.etJobPositionHmt.text.toString())
                data.addProperty("SocialUnitId", "${KVUtil.getUser()?.socialUnitId ?: ""}")
                // ProjectId is sent empty when AppSesaasUtils reports the stored project invalid.
                data.addProperty("ProjectId", if (AppSesaasUtils.isProjectIdInvalid()) "" else "${KVUtil.getUser()?.projectId}")
                showLoadingDialog()
                // The loading dialog shown just before is closed by the submit observer's
                // getRespDataEnd.
                mineViewModel.addExamEnrollForUncontinental(data.toString().toRequestBody("application/json".toMediaTypeOrNull()))
            }
        }

        // A success without a URL is ignored. Otherwise mPhotoPosition decides which field gets
        // the URL: 0 fills the ID photo and 1 fills the photo holding the ID.
        mineViewModel.uploadTempImage.observe(this, object : BaseStateObserver<UpDataImageResponse>() {
            override fun getRespDataSuccess(it: BaseResp<UpDataImageResponse>) {
                val url = it.response?.webupurl ?: return
                if (mPhotoPosition == 0) mCardPhotoUrl = url else mCardAndHeadPhotoUrl = url
                ToastUtil.showMsg("图片上传成功")
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }
        })
        mineViewModel.getMAddExamEnrollForUncontinental().observe(this, CertificationHmtStateObserver())
        // A submitted application waits for review: the screen shows it as pending.
        mineViewModel.getMAddExamEnrollForUncontinental().observe(this, object : BaseStateObserver<Any>() {
            override fun getRespDataSuccess(it: BaseResp<Any>) {
                // The record is rebuilt from the form's current text, with zeros and empty strings
                // for the fields the form lacks, so mStudentApproveResponse is non-null from here
                // on.
                mStudentApproveResponse = StudentApproveResponse(mCardAndHeadPhotoUrl, mBind.etCertificationIdcardHmt.text.toString(),
                    mCardPhotoUrl, if (mBind.tvCertificationSelectGenderHmt.text.toString() == "女") 0 else 1, "", 0,
                    mBind.tvCertificationDocumentType.text.toString(), mIdType, 0, mBind.etCertificationNameHmt.text.toString(),
                    KVUtil.getUser()?.phoneNumber ?: "", "", "0", 0, mBind.tvCertificationAddressHmt.text.toString(),
                    mBind.tvCertificationDetailedAddressHmt.text.toString(), 0, mBind.tvCertificationPostHmt.text.toString(), 0,
                    mBind.tvCertificationIndustryHmt.text.toString(), mBind.etJobPositionHmt.text.toString(), "")
                refreshApproveStatus()
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }
        })
        // Only a prefilled form asks for its review status at start; a blank one waits until it
        // has been submitted.
        if (mStudentApproveResponse != null) refreshApproveStatus()
    }

    /** The review prompt: confirm or "back home" closes the screen, "edit" leaves the form open. */
    fun showPrompt(content: String) {
        // content is HTML, so any markup in it is rendered.
        mPromptPopupWindow.setData(Html.fromHtml(content), "确定")
        mPromptPopupWindow.setOnSelectItemKtListener(object : PromptDialogKt.OnSelectItemListener {
            override fun onSelectItem() {
                mPromptPopupWindow.dismiss()
                finish()
            }

            override fun onSelectGoHome() {
                mPromptPopupWindow.dismiss()
                finish()
            }

            override fun onGoExam() {
            }

            override fun onGoEditIt() {
            }
        })
    }

    /**
     * The album window is created once and reused, and each call replaces its listener with one
     * for the given position.
     */
    fun showWindowPhotoAlbum(position: Int) {
        if (mPhotoAlbumWindow == null) mPhotoAlbumWindow = PhotoAlbumKtWindow(this, mBind.llCertificateInforHmt)
        mPhotoAlbumWindow!!.setOnSelectItemKtListener(PhotoAlbumSelectListener(position, this))
    }

    /** The ID photo, from the camera or the album. */
    fun mPictureSelector(isCamera: Boolean) {
        pick(isCamera, 0, mBind.ivIdPhoto)
    }

    /** The photo holding the ID, from the camera or the album. */
    fun mPictureSelectorPhoto(isCamera: Boolean) {
        pick(isCamera, 1, mBind.ivHandheldIdPhoto)
    }

    /**
     * Both pickers share this callback. The first result is compressed with Tiny, and only a
     * successful compression is previewed in target and uploaded under position; a failed
     * compression or a cancel changes nothing.
     */
    private fun pick(isCamera: Boolean, position: Int, target: ImageView) {
        val callback = object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>) {
                Tiny.getInstance().source(result[0].availablePath).asFile().withOptions(Tiny.FileCompressOptions())
                    .compress { isSuccess, outfile, t ->
                        if (isSuccess) {
                            Glide.with(this@CertificationHmtActivity).load(outfile).into(target)
                            upload(position, File(outfile))
                        }
                    }
            }

            override fun onCancel() {
            }
        }
        // Both camera and album go through the crop engine, and the album allows a single image.
        if (isCamera) {
            PictureSelector.create(this).openCamera(SelectMimeType.ofImage()).setCropEngine(ImageFileCropEngine())
                .forResult(callback)
        } else {
            PictureSelector.create(this).openSystemGallery(SelectMimeType.ofImage())
                .setSelectionMode(SelectModeConfig.SINGLE).setCropEngine(ImageFileCropEngine()).forSystemResult(callback)
        }
    }

    /**
     * Sets mPhotoPosition before the request so the upload observer knows where the URL goes. The
     * file is sent as the multipart part "file" with type image/jpeg.
     */
    fun upload(position: Int, file: File) {
        mPhotoPosition = position
        showLoadingDialog()
        mineViewModel.getUploadTempImage(
            MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("image/jpeg".toMediaTypeOrNull()))
        )
    }
}
