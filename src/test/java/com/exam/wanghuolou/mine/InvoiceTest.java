/*
 * Follows one order from unpaid to issued invoice on the test server. MineFixture creates an
 * unpaid order, so the invoice list starts empty. Marking it paid and resuming the list gives a
 * row whose action text moves from 发票申请 to 开票中 to 查看发票 as the server state changes, and each text
 * opens the screen this test expects. The row helper, also used by CertificateTest, waits for a
 * child view of a list row to be bound. The last test opens the view screen with an invoice id the
 * account lacks and checks that the download refuses.
 */
package com.exam.wanghuolou.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.exam.wanghuolou.AppTest;
import com.exam.wanghuolou.R;
import com.exam.wanghuolou.Screens;
import com.exam.wanghuolou.TestSession;
import com.exam.wanghuolou.sesaaswidget.GlobalLoadingDialog;
import com.exam.wanghuolou.sesaasui.mine.ApplyForInvoiceActivity;
import com.exam.wanghuolou.sesaasui.mine.MyInvoiceActivity;
import com.exam.wanghuolou.sesaasui.mine.SelectCompanyActivity;
import com.exam.wanghuolou.sesaasui.mine.ViewInvoiceApplicationActivity;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Invoices: the order list and its row actions, applying with a company header picked, viewing one and its PDF. */
public class InvoiceTest extends AppTest {

    /**
     * Waits through MineFixture.await until the adapter holds more than position items and the row
     * at position is bound with a view of that id, then returns the view; if the wait gives up,
     * the assertion fails instead of a null being returned.
     */
    static View row(Activity a, int list, int position, int id) throws Exception {
        RecyclerView rv = a.findViewById(list);
        assertTrue(MineFixture.await(() -> rv.getAdapter().getItemCount() > position
                && rv.findViewHolderForAdapterPosition(position) != null
                && rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id) != null)); // not the empty view
        return rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void applyViewAndOpenThePdf() throws Exception {
        String token = TestSession.loggedIn(server);
        MineFixture.profile(server, token, "李四");
        // studying takes the enrollment and returns the order id that paid later marks as paid.
        int order = MineFixture.studying(server, token, MineFixture.enrolled(server, token, false));

        ActivityController<MyInvoiceActivity> list = Robolectric.buildActivity(MyInvoiceActivity.class).setup();
        // The empty-list check only means something once the loading dialog has closed and the
        // first reply has been applied.
        assertTrue(MineFixture.await(() -> !GlobalLoadingDialog.INSTANCE.isShowing()));
        assertEquals("an unpaid order has nothing to invoice", 0,
                ((BaseQuickAdapter<?, ?>) ((RecyclerView) list.get().findViewById(R.id.rv_invoice)).getAdapter()).getData().size());
        MineFixture.paid(server, order);
        // Pausing and resuming makes the list load again, which is how each later server change
        // reaches the screen in this test.
        list.pause().resume();
        TextView action = (TextView) row(list.get(), R.id.rv_invoice, 0, R.id.tv_invoice_application_viewing);
        assertEquals("发票申请", action.getText().toString());
        action.performClick();
        Intent apply = shadowOf(list.get()).getNextStartedActivity();
        assertEquals(ApplyForInvoiceActivity.class.getName(), apply.getComponent().getClassName());

        // the company header is picked from the unit list; its credit number becomes the tax number
        ApplyForInvoiceActivity form = Robolectric.buildActivity(ApplyForInvoiceActivity.class, apply).setup().get();
        // The form shows the order amount as 199.0.
        assertEquals("199.0", ((TextView) form.findViewById(R.id.tv_invoice_amount)).getText().toString());
        form.findViewById(R.id.et_invoice_header).performClick();
        Intent pick = shadowOf(form).getNextStartedActivity();
        assertEquals(SelectCompanyActivity.class.getName(), pick.getComponent().getClassName());
        // The result is shaped as SelectCompanyActivity returns it: the unit name, and the credit
        // number under the Address key, which the form copies into the tax number field.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("UnitName", "深圳市示例科技有限公司").putExtra("Address", "91440300MA5EXAMP01"));
        assertEquals("91440300MA5EXAMP01", ((TextView) form.findViewById(R.id.et_company_tax_number)).getText().toString());

        Screens.withText("电子专票").performClick();
        TextView email = form.findViewById(R.id.et_e_mail);
        // A text without @ is refused locally with a toast before anything is sent.
        email.setText("lisi.example");
        MineFixture.tap("开具发票");
        assertEquals("邮箱输入错误", ShadowToast.getTextOfLatestToast());
        email.setText("lisi@example.com");
        MineFixture.tap("开具发票");
        // The submit is asynchronous; the form finishes once the server accepts it.
        assertTrue(MineFixture.await(form::isFinishing));
        assertEquals("开票申请已提交", ShadowToast.getTextOfLatestToast());

        // back on the list: the order is being invoiced
        list.pause().resume();
        // This reads the same TextView as before, so the test relies on the resumed list rebinding
        // row 0 into that view.
        assertTrue(MineFixture.await(() -> "开票中".contentEquals(action.getText())));
        action.performClick();
        Intent view = shadowOf(list.get()).getNextStartedActivity();
        assertEquals(ViewInvoiceApplicationActivity.class.getName(), view.getComponent().getClassName());
        ViewInvoiceApplicationActivity pending = Robolectric.buildActivity(ViewInvoiceApplicationActivity.class, view).setup().get();
        TextView pdf = pending.findViewById(R.id.tv_download_pdf);
        assertTrue(MineFixture.await(() -> "lisi@example.com".contentEquals(((TextView) pending.findViewById(R.id.tv_Email)).getText())));
        assertEquals("深圳市示例科技有限公司", ((TextView) pending.findViewById(R.id.tv_invoiceTitleType)).getText().toString());
        assertEquals("电子专票", ((TextView) pending.findViewById(R.id.tv_invoiceType)).getText().toString());
        assertEquals("199.00元", ((TextView) pending.findViewById(R.id.tv_invoiceMoney)).getText().toString());
        // The PDF control stays disabled while the invoice is pending.
        assertFalse("no PDF before it is issued", pdf.isEnabled());

        // issued: the PDF opens in the viewer the phone has
        server.issueInvoices();
        list.pause().resume();
        assertTrue(MineFixture.await(() -> "查看发票".contentEquals(action.getText())));
        // The action must also be laid out with a width, not only carry the right text.
        assertTrue("查看发票 shows beside 重新申请", MineFixture.await(() -> action.getWidth() > 0));
        action.performClick();
        ViewInvoiceApplicationActivity issued = Robolectric.buildActivity(ViewInvoiceApplicationActivity.class,
                shadowOf(list.get()).getNextStartedActivity()).setup().get();
        TextView issuedPdf = issued.findViewById(R.id.tv_download_pdf);
        assertTrue(MineFixture.await(() -> "lisi@example.com".contentEquals(((TextView) issued.findViewById(R.id.tv_Email)).getText())));
        assertTrue(issuedPdf.isEnabled());
        MineFixture.tap("下载发票");
        Intent open = shadowOf(issued).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The download starts an ACTION_VIEW intent; the test fetches its URL itself to check that
        // the link serves a real PDF.
        HttpResponse<byte[]> file = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(open.getDataString())).build(),
                HttpResponse.BodyHandlers.ofByteArray());
        assertEquals("application/pdf", file.headers().firstValue("Content-Type").orElse(""));
        // A PDF body starts with "%PDF"; a body shorter than five bytes would throw here.
        assertTrue(new String(file.body(), 0, 5).startsWith("%PDF"));
    }

    @Test
    public void downloadWithoutALinkSaysThereIsNoData() throws Exception {
        TestSession.loggedIn(server);
        // an invoice id the account does not have: the server refuses, no link arrives
        ViewInvoiceApplicationActivity view = Robolectric.buildActivity(ViewInvoiceApplicationActivity.class,
                new Intent().putExtra("OrderInvoiceId", 424242)).setup().get();
        // The refused request gets 300 ms off the main thread, then the looper runs its callback,
        // so the screen has its answer before the tap.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        MineFixture.tap("下载发票");
        assertEquals("暂无数据，请联系管理员", ShadowToast.getTextOfLatestToast());
        // With no link, no viewer is started.
        assertTrue(shadowOf(view).getNextStartedActivity() == null);
    }
}
