/*
 * Drives the enrolment form through Robolectric against the test server to check what follows a
 * submitted enrolment. When a face check is asked, confirming it ends in the failure toast,
 * declining it closes the form, and either way the server's enrolment keeps IsVerification false;
 * the same happens when the check follows a required ID-photo upload. When no face check is asked,
 * the form leads on to study or, with the exemption applied, to the exam notes and the exam
 * screen. Each test first calls enrolled, which logs in, binds project 2 and records an identity,
 * and which also decides whether an enrolment already exists before the form opens.
 */
package com.exam.wanghuolou.enrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.exam.wanghuolou.AppTest;
import com.exam.wanghuolou.R;
import com.exam.wanghuolou.Screens;
import com.exam.wanghuolou.TestSession;
import com.exam.wanghuolou.databinding.ActivityCertificationinformationBinding;
import com.exam.wanghuolou.sesaasui.mine.CertificationInformationActivity;
import com.exam.wanghuolou.sesaasui.mine.GoStudyActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Face verification before enrolment (job 2): the 实名人脸核验 dialog, the face-token request and the face check (the
 * face service's stand-in cannot be reached, so the check fails and the enrolment stays unverified), and, where no
 * face check is asked, what follows: without training, the exam.
 */
public class FaceVerificationTest extends AppTest {

    /**
     * The toast the face comparison shows on failure; each face-check test waits for it and then
     * compares it with the latest toast.
     */
    private static final String FACE_CHECK_FAILED = "人脸比对数据不正确，请重新进行验证";

    /**
     * The session token set by enrolled and kept in a field, so a test can read the server's
     * pending enrolment with Enrol.pending after the form has acted.
     */
    private String token;

    /** The form opened for an enrolment not yet verified, as the job-category screen opens it. */
    private CertificationInformationActivity openForEnrolment(int enrolId) throws Exception {
        // The extras name post 11 and trade 0, the same ids enrolled enrols on, and carry the
        // enrolment id as a string.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CertificationInformationActivity.class)
                .putExtra("stationID", "11").putExtra("stationName", "消防安全责任人、管理人")
                .putExtra("tradeID", "0").putExtra("tradeName", "").putExtra("examEnrollInfoID", "" + enrolId);
        CertificationInformationActivity a = Robolectric.buildActivity(CertificationInformationActivity.class, intent).setup().get();
        ActivityCertificationinformationBinding b = a.getMBind();
        // Waits both for the post field's hint to read 必填, which shows the settings are in, and
        // for the dialog's confirm button, so a test can tap that button at once.
        Enrol.waitUntil(() -> "必填".equals(String.valueOf(b.etJobPosition.getHint())) && Enrol.shown(R.id.tv_window_sure) != null);
        return a;
    }

    /** The form opened for a new enrolment, once the project's settings are in (the post is required there). */
    private static CertificationInformationActivity newEnrolment() throws Exception {
        CertificationInformationActivity a = Robolectric.buildActivity(CertificationInformationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CertificationInformationActivity.class)).setup().get();
        // Only the hint is awaited, because no enrolment id is passed and so no confirm dialog is
        // expected.
        Enrol.waitUntil(() -> "必填".equals(String.valueOf(a.getMBind().etJobPosition.getHint())));
        return a;
    }

    /**
     * Always logs in, binds project 2 and records an identity; with exempt false it also enrols on
     * post 11 and returns the new id, otherwise it returns 0 and leaves the enrolment to the
     * form's submit.
     */
    private int enrolled(boolean exempt) throws Exception {
        token = TestSession.loggedIn(server);
        Enrol.bind(server, token, 2, 1);
        Enrol.identity(server, token, "王五");
        return exempt ? 0 : Enrol.enrol(server, token, 2, 11, false);
    }

    @Test
    public void confirmedFaceCheckFailsWhileTheFaceServiceCannotBeReached() throws Exception {
        CertificationInformationActivity a = openForEnrolment(enrolled(false));
        assertNotNull(Screens.withText("报名信息提交成功，请考生进行人脸识别，确认身份"));

        // Confirming starts the face check; its failure shows the toast, finishes the form and
        // leaves the server's flag false.
        Enrol.shown(R.id.tv_window_sure).performClick();
        Enrol.waitForToast(FACE_CHECK_FAILED);
        assertEquals(FACE_CHECK_FAILED, Enrol.toast());
        assertTrue(a.isFinishing());
        assertFalse(Enrol.pending(server, token, 2).get("IsVerification").getAsBoolean());
    }

    @Test
    public void projectAskingForAPhotoChecksTheFaceAfterTheSubmit() throws Exception {
        enrolled(true);
        // Switches the project's photo requirement on; the finally block switches it off again,
        // even when an assertion fails, so later tests run without it.
        Enrol.photoRequired(server, 2, true);
        try {
            CertificationInformationActivity a = newEnrolment();
            ActivityCertificationinformationBinding b = a.getMBind();
            Enrol.pick(b.tvCertificationPost, 0);
            b.etJobPosition.setText("安全员");
            Enrol.tap("提交");
            // The first submit is refused because no photo has been uploaded yet.
            assertEquals("请上传证件照", Enrol.toast());

            // A blank 60 by 80 bitmap, written as a JPEG at quality 90 into the cache, is the
            // photo; imageCropping is then called directly with its path.
            java.io.File photo = new java.io.File(a.getCacheDir(), "id-photo.jpg");
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
                android.graphics.Bitmap.createBitmap(60, 80, android.graphics.Bitmap.Config.ARGB_8888)
                        .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
            }
            a.imageCropping(photo.getPath());
            Enrol.waitForToast("图片上传成功");
            Enrol.tap("提交");
            // The second submit is accepted and brings up the face prompt instead of a success
            // message.
            Enrol.waitUntil(() -> Screens.withText("立即识别") != null);
            // "立即识别" asks for a face token, then checks the face
            Screens.withText("立即识别").performClick();
            Enrol.waitForToast(FACE_CHECK_FAILED);
            assertEquals(FACE_CHECK_FAILED, Enrol.toast());
            assertFalse(Enrol.pending(server, token, 2).get("IsVerification").getAsBoolean());
            assertTrue(a.isFinishing());
        } finally {
            Enrol.photoRequired(server, 2, false);
        }
    }

    @Test
    public void declinedFaceCheckClosesTheFormUnverified() throws Exception {
        CertificationInformationActivity a = openForEnrolment(enrolled(false));
        // Declining the prompt closes the form without any face check, so the enrolment stays
        // unverified on the server.
        Enrol.tap("取消");
        assertTrue(a.isFinishing());
        assertFalse(Enrol.pending(server, token, 2).get("IsVerification").getAsBoolean());
    }

    @Test
    public void confirmedEnrolmentWithoutALearningRecordGoesOnToChooseAnAgency() throws Exception {
        enrolled(true);                                          // no face check asked: confirmed with the submit
        CertificationInformationActivity a = newEnrolment();
        ActivityCertificationinformationBinding b = a.getMBind();
        Enrol.pick(b.tvCertificationPost, 0);
        b.etJobPosition.setText("安全员");
        Enrol.tap("提交");

        // With no face check asked, the submit alone brings up the success message, and 去学习 must
        // start GoStudyActivity, read from the activity's next started intent.
        Enrol.waitUntil(() -> Screens.withText("身份已确认，恭喜您报名成功！") != null);
        Enrol.tap("去学习");
        assertEquals(GoStudyActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void exemptEnrolmentOffersTheExamWithItsNotes() throws Exception {
        enrolled(true);
        CertificationInformationActivity a = newEnrolment();
        ActivityCertificationinformationBinding b = a.getMBind();
        // The identity recorded by enrolled fills the name field when the form opens.
        assertEquals("certified identity locked", "王五", b.etCertificationName.getText().toString());

        Enrol.pick(b.tvCertificationPost, 0);
        Enrol.settle(); // the exemption check answers
        // Applying for the exemption and confirming it makes the enrolment training-free, so after
        // the submit the exam button shows and the server marks the enrolment verified.
        Enrol.tap("申请免培考试");
        Enrol.tap("确定");
        b.etJobPosition.setText("安全员");
        Enrol.tap("提交");

        Enrol.waitUntil(() -> Enrol.shown(R.id.tv_go_exam) != null);
        assertTrue(Enrol.pending(server, token, 2).get("IsVerification").getAsBoolean());
        Enrol.tap("去考试");
        Enrol.waitUntil(() -> Enrol.shown(R.id.tv_notice_exam_content) != null);
        assertTrue(Screens.withText("1. 考试时长60分钟，满分100分，60分及格。\n2. 考试过程中请勿切换应用。\n3. 交卷后可查看成绩。") != null);

        // Idling one second past the 30 s keeps the check clear of the notes' timer edge.
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS); // the notes must be read for 30 s
        Enrol.tap("去考试");                                 // the notes' own button, in front of the prompt
        assertEquals("com.exam.wanghuolou.sesaasui.StartTheExamActivity",
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());

        // the training-free exam of a post is offered once
        ActivityCertificationinformationBinding again = newEnrolment().getMBind();
        Enrol.pick(again.tvCertificationPost, 0);
        Enrol.settle();
        Enrol.tap("申请免培考试");
        // A second new form on the same post refuses the exemption with a toast, and its exemption
        // checkbox stays unchecked.
        assertEquals("您已使用本课程的免培考试机会！", Enrol.toast());
        assertFalse(again.cbBoxCertification.isChecked());
    }
}
