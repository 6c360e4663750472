/*
 * Shows the details of one student invoice, looked up by an id taken from the launching Intent.
 * init reads the id, asks MineViewModel to fetch the invoice, wires up the title bar and the
 * download button, and then observes the view model's data. The observer fills the views and
 * stores the download URL, which the button later opens in an external viewer. The button is
 * enabled only when the fetched invoice status is 2. A separate private routine streams a file
 * from a URL into the public Downloads folder on an IO coroutine while a progress dialog shows the
 * percentage, then passes the file to the media scanner.
 */
package com.exam.wanghuolou.sesaasui.mine

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import com.exam.wanghuolou.R
import com.exam.wanghuolou.databinding.ActivityViewInvoiceApplicationBinding
import com.exam.wanghuolou.sesaascommon.base.BaseActivity
import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaascommon.network.BaseStateObserver
import com.exam.wanghuolou.sesaascommon.util.ToastUtil
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar
import com.exam.wanghuolou.sesaasui.mine.bean.StudentInvoiceData
import com.exam.wanghuolou.sesaasui.mine.viewmodel.MineViewModel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flow
import okhttp3.OkHttpClient
import okhttp3.Request
import org.koin.androidx.viewmodel.ext.android.viewModel

class ViewInvoiceApplicationActivity : BaseActivity<ActivityViewInvoiceApplicationBinding>() {

    /**
     * Stays -1 when the Intent lacks the extra, and the -1 is still sent to the view model as the
     * string "-1".
     */
    var mOrderInvoiceId = -1
    /**
     * Stays empty until a response with invoiceStatus 2 arrives. The download click handler checks
     * whether it is empty to choose between opening the URL and showing a toast.
     */
    var mDownLoadUrl: String = ""
    /**
     * Resolved lazily by Koin's viewModel delegate on first access, which is the fetch call in
     * init.
     */
    private val mineViewModel by viewModel<MineViewModel>()
    override fun getLayoutID(): Int {
        return R.layout.activity_view_invoice_application
    }

    override fun init() {
        if (null != intent) {
            mOrderInvoiceId = intent.getIntExtra("OrderInvoiceId", -1)
        }

        // The fetch starts before the observer below is attached, and its result reaches the views
        // only through mStudentInvoiceData.
        mineViewModel.getStudentInvoiceData("$mOrderInvoiceId")
        mBind.invoiceApplicationTitle.setTitle("查看发票").setOnClickListener(object :
            SimpleTitleBar.OnClickListener {
            override fun onClickBack() {
                finish()
            }

            override fun onClickOther() {
            }
        })
        mBind.tvDownloadPdf.setOnClickListener {
            if (mDownLoadUrl.isNotEmpty()){
                // Opens the stored URL in whichever app handles ACTION_VIEW for it. Uri.parse does
                // not validate the string.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(mDownLoadUrl))
                startActivity(intent)
            }else{
                ToastUtil.showMsg("暂无数据，请联系管理员")
            }
        }

        mineViewModel.mStudentInvoiceData.observe(
            this@ViewInvoiceApplicationActivity,
            object : BaseStateObserver<StudentInvoiceData>(null) {
                @SuppressLint("SetTextI18n")
                override fun getRespDataSuccess(it: BaseResp<StudentInvoiceData>) {
                    // Runs for every response, success or not, before any view is touched.
                    dismissLoadingDialog()
                    if (it.success) {
                        // A successful response is taken to carry a body, so a null response here
                        // throws.
                        val response = it.response!!
                        // Status 2 is the only value that enables the button. Any other status
                        // disables it and swaps in the unchecked background, and mDownLoadUrl
                        // keeps whatever value it already had.
                        if(response.invoiceStatus==2){
                            mDownLoadUrl=response.invoiceDownloadUrl
                            mBind.tvDownloadPdf.setBackgroundResource(R.drawable.login_check)
                            mBind.tvDownloadPdf.setEnabled(true)
                            mBind.tvDownloadPdf.setClickable(true)
                        }else{
                            mBind.tvDownloadPdf.setEnabled(false)
                            mBind.tvDownloadPdf.setClickable(false)
                            mBind.tvDownloadPdf.setBackgroundResource(R.drawable.login_uncheck)
                        }
                        // Only type 61 (a special ticket, as ApplyForInvoiceActivity sends it) shows
                        // "电子专票"; any other value falls back to "电子普票".
                        mBind.tvInvoiceType.text=if(response.invoiceType==61) "电子专票" else "电子普票"
                        mBind.tvInvoiceTitleType.text=response.invoiceTitle
                        // The phone field takes an Editable rather than a plain string, and a null
                        // number becomes an empty one.
                        mBind.etViewInvoicePhone.text=Editable.Factory.getInstance().newEditable(response.phoneNumber ?: "")
                        // Title type 1 shows the tax-id row and hides the header-type row. Any
                        // other value does the reverse and sets the header-type text to a fixed
                        // literal.
                        if(response.invoiceTitleType==1){
                            mBind.rlTaxId.visibility=View.VISIBLE
                            mBind.viewTaxId.visibility=View.VISIBLE
                            mBind.rlHeaduptype.visibility=View.GONE
                            mBind.viewHeaduptype.visibility=View.GONE
                        }else{
                            mBind.rlTaxId.visibility=View.GONE
                            mBind.viewTaxId.visibility=View.GONE
                            mBind.rlHeaduptype.visibility=View.VISIBLE
                            mBind.viewHeaduptype.visibility=View.VISIBLE
                            mBind.tvHeaduptype.text="个人"
                        }
                        // Appends the currency unit, so an invoiceMoney of 100 shows as "100元".
                        mBind.tvInvoiceMoney.text="${response.invoiceMoney}元"
                        mBind.tvInvoiceNumber.text=response.companyTaxNumber


                        mBind.tvInvoiceCreateTime.text=response.invoiceCreateTime
                        mBind.tvEmail.text = response.email
                    } else {
                        ToastUtil.showMsg(it.message)
                    }

                }

                // Dismisses the loading dialog on the end callback as well, so it closes whichever
                // way the request finishes.
                override fun getRespDataEnd() {
                    dismissLoadingDialog()
                }

                override fun getRespExamTipsEnd(it: String) {
                    dismissLoadingDialog()
                }
            })
    }
    /**
     * A single-thread executor created with each activity instance.
     */
    val executor: ExecutorService = Executors.newSingleThreadExecutor()
    private fun downloadWordFile(url: String, fileName: String, context: Context) {
        val activity = context as? Activity

        // Proceeds only when context is a live Activity. A non-Activity context makes activity
        // null, the comparison false, and the call does nothing.
        if (activity?.isFinishing == false && activity.isDestroyed == false) {
            // Declared outside both coroutines so that the close button's listener, which is set
            // before the job exists, can cancel the job once it is assigned.
            var downloadJob: Job? = null
            CoroutineScope(Dispatchers.Main).launch {
                val dialogView =
                    LayoutInflater.from(context).inflate(R.layout.dialog_download_progress, null)
                val progressText = dialogView.findViewById<TextView>(R.id.tv_progress)
                val progressBar = dialogView.findViewById<ProgressBar>(R.id.progress_bar)
                val statusText = dialogView.findViewById<TextView>(R.id.tv_status)
                val closeButton = dialogView.findViewById<ImageView>(R.id.iv_close)

                // Back presses and outside touches cannot dismiss it, so the close icon is the
                // only way for the user to dismiss it mid-download.
                val dialog = AlertDialog.Builder(context)
                    .setView(dialogView)
                    .setCancelable(false)
                    .create()
                // A transparent window background and zero dim leave only the inflated layout
                // visible over the screen.
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.window?.setDimAmount(0f)
                dialog.show()

                closeButton.setOnClickListener {
                    // Cancellation takes effect at the IO coroutine's next suspension point, such
                    // as a progress emission or a switch to Main.
                    downloadJob?.cancel()
                    dialog.dismiss()
                }
                downloadJob = CoroutineScope(Dispatchers.IO).launch {
                    try {
                        // Adds an upper-case .PDF extension unless the name already ends in .pdf
                        // in any case. For example, "invoice" becomes "invoice.PDF" and "a.pdf"
                        // stays as it is.
                        val correctedFileName =
                            if (fileName.endsWith(".PDF", ignoreCase = true)) {
                                fileName
                            } else {
                                "$fileName.PDF"
                            }

                        val file = withContext(Dispatchers.IO) {
                            val client = OkHttpClient()
                            val request = Request.Builder().url(url).build()
                            // use closes the response, and with it the body stream, whether the
                            // block returns or throws.
                            client.newCall(request).execute().use { response ->
                                if (!response.isSuccessful) {
                                    throw IOException("Unexpected HTTP code ${response.code}")
                                }

                                // A missing body yields a null file, which later produces the
                                // failure toast instead of an exception.
                                val body = response.body ?: return@withContext null

                                val contentLength = body.contentLength()
                                val contentType = response.header("Content-Type")

                                // An unknown length (-1) or an empty body is rejected, since the
                                // percentage below divides by contentLength.
                                if (contentLength <= 0L) {
                                    throw IOException("Invalid file size")
                                }

                                val inputStream = body.byteStream() // 使用流读取
                                // Writes into the public Downloads folder, and FileOutputStream
                                // overwrites any existing file with the same name.
                                val outputFile = File(
                                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                                    correctedFileName
                                )
                                FileOutputStream(outputFile).use { outputStream ->
                                    // 分块处理输入流并写入输出文件
                                    flow {
                                        val buffer = ByteArray(8192)
                                        var bytesRead: Int
                                        var totalBytesRead = 0L

                                        while (inputStream.read(buffer)
                                                .also { bytesRead = it } != -1
                                        ) {
                                            outputStream.write(buffer, 0, bytesRead)
                                            totalBytesRead += bytesRead
                                            // With a contentLength of 20000, the first 8192-byte
                                            // chunk gives 8192*100/20000 = 40. Doing the math in
                                            // Long keeps totalBytesRead*100 from overflowing for
                                            // large files.
                                            val progress =
                                                (totalBytesRead * 100 / contentLength).toInt()
                                            emit(progress) // 更新进度
                                        }
                                        outputStream.flush()
                                    }.collect { progress ->
                                        withContext(Dispatchers.Main) {
                                            progressText.text = "$progress%"
                                            progressBar.progress = progress
                                        }
                                    }
                                }
                                // Returned through use and withContext as the value of file.
                                outputFile
                            }
                        }

                        // Back on Main, the dialog is dismissed only while the activity is still
                        // alive, and a toast then reports the outcome.
                        withContext(Dispatchers.Main) {
                            if (activity?.isFinishing == false && activity.isDestroyed == false) {
                                dialog.dismiss()
                            }
                            if (file != null) {
                                scanFile(context, file) // 刷新系统媒体库
                                Toast.makeText(context, "下载成功", Toast.LENGTH_SHORT).show()
                            } else {
                                Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show()
                            }
                        }
                    } catch (e: Exception) {
                        withContext(Dispatchers.Main) {
                            if (activity?.isFinishing == false && activity.isDestroyed == false) {
                                dialog.dismiss()
                            }
                            Toast.makeText(context, "下载失败: ${e.message}", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }

        }
    }
    /**
     * Asks the media scanner to index the file by its absolute path with a null MIME type, so the
     * type comes from the extension. The callback only prints the scanned path and Uri.
     */
    fun scanFile(context: Context, file: File) {
        MediaScannerConnection.scanFile(
            context,
            arrayOf(file.absolutePath),
            null
        ) { path, uri ->
            println("Scanned: $path -> Uri: $uri")
        }
    }

}
