/*
 * Maps this app's layout resource ids and root-view tags to the binding class for each layout, for
 * use by the androidx data binding library. A layout resource id is first turned into a dense
 * internal id (1 to 74) through a static SparseIntArray. getDataBinder then dispatches on that id:
 * ids 1 to 50 are matched in its own switch, and ids 51 to 74 are handed to a second private
 * switch. Either way, the root view's tag must equal the expected "layout/<name>_0" string before
 * a binding is built. The nested lookup classes hold the reverse map from tag to resource id and
 * the names of BR ids, and collectDependencies adds the mappers of two libraries.
 */
package com.exam.wanghuolou;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.exam.wanghuolou.databinding.ActivityAboutBindingImpl;
import com.exam.wanghuolou.databinding.ActivityAboutusBindingImpl;
import com.exam.wanghuolou.databinding.ActivityApplyForInvoiceBindingImpl;
import com.exam.wanghuolou.databinding.ActivityCamerarecognitionBindingImpl;
import com.exam.wanghuolou.databinding.ActivityCertificateRegistrationBindingImpl;
import com.exam.wanghuolou.databinding.ActivityCertificatepreviewBindingImpl;
import com.exam.wanghuolou.databinding.ActivityCertificationinformationBindingImpl;
import com.exam.wanghuolou.databinding.ActivityChangeexamitemsBindingImpl;
import com.exam.wanghuolou.databinding.ActivityChangepasswordBindingImpl;
import com.exam.wanghuolou.databinding.ActivityConfirmProjectBindingImpl;
import com.exam.wanghuolou.databinding.ActivityCustomerdetailsBindingImpl;
import com.exam.wanghuolou.databinding.ActivityCustomerserviceBindingImpl;
import com.exam.wanghuolou.databinding.ActivityExaminterfaceBindingImpl;
import com.exam.wanghuolou.databinding.ActivityFeedbackBindingImpl;
import com.exam.wanghuolou.databinding.ActivityFirefightersOurunitBindingImpl;
import com.exam.wanghuolou.databinding.ActivityFirefightersOurunitCopyBindingImpl;
import com.exam.wanghuolou.databinding.ActivityForgotPasswordBindingImpl;
import com.exam.wanghuolou.databinding.ActivityGenerateqrcodeBindingImpl;
import com.exam.wanghuolou.databinding.ActivityGostudyBindingImpl;
import com.exam.wanghuolou.databinding.ActivityHelpcenterBindingImpl;
import com.exam.wanghuolou.databinding.ActivityHmtBindingImpl;
import com.exam.wanghuolou.databinding.ActivityInstitutionaldetailsBindingImpl;
import com.exam.wanghuolou.databinding.ActivityJobindustryBindingImpl;
import com.exam.wanghuolou.databinding.ActivityLoginBindingImpl;
import com.exam.wanghuolou.databinding.ActivityMainBindingImpl;
import com.exam.wanghuolou.databinding.ActivityMorePopularProjectsBindingImpl;
import com.exam.wanghuolou.databinding.ActivityMyCollectionBindingImpl;
import com.exam.wanghuolou.databinding.ActivityMyCoursesBindingImpl;
import com.exam.wanghuolou.databinding.ActivityMyInvoiceBindingImpl;
import com.exam.wanghuolou.databinding.ActivityMyStudiesBindingImpl;
import com.exam.wanghuolou.databinding.ActivityMycertificateBindingImpl;
import com.exam.wanghuolou.databinding.ActivityMycertificateDetailsBindingImpl;
import com.exam.wanghuolou.databinding.ActivityMyexamBindingImpl;
import com.exam.wanghuolou.databinding.ActivityMygradesBindingImpl;
import com.exam.wanghuolou.databinding.ActivityMygradesDetailsBindingImpl;
import com.exam.wanghuolou.databinding.ActivityMyinformationBindingImpl;
import com.exam.wanghuolou.databinding.ActivityMyinformationPerfectBindingImpl;
import com.exam.wanghuolou.databinding.ActivityMylearningBindingImpl;
import com.exam.wanghuolou.databinding.ActivityMymessageBindingImpl;
import com.exam.wanghuolou.databinding.ActivityMymessagedetailsBindingImpl;
import com.exam.wanghuolou.databinding.ActivityNewlyAddedUnitsBindingImpl;
import com.exam.wanghuolou.databinding.ActivityNoticeBindingImpl;
import com.exam.wanghuolou.databinding.ActivityOnlinemessageBindingImpl;
import com.exam.wanghuolou.databinding.ActivityPolyWeiBindingImpl;
import com.exam.wanghuolou.databinding.ActivityRebindphonenumberBindingImpl;
import com.exam.wanghuolou.databinding.ActivityRegisterBindingImpl;
import com.exam.wanghuolou.databinding.ActivityRegisterForStudyBindingImpl;
import com.exam.wanghuolou.databinding.ActivitySaaSlearningBindingImpl;
import com.exam.wanghuolou.databinding.ActivityScancodeBindingImpl;
import com.exam.wanghuolou.databinding.ActivitySecuritymanagementBindingImpl;
import com.exam.wanghuolou.databinding.ActivitySelectLoginItemBindingImpl;
import com.exam.wanghuolou.databinding.ActivitySelectUnitBindingImpl;
import com.exam.wanghuolou.databinding.ActivitySelectcompanyBindingImpl;
import com.exam.wanghuolou.databinding.ActivityShowImageBindingImpl;
import com.exam.wanghuolou.databinding.ActivitySimulationPracticalWebBindingImpl;
import com.exam.wanghuolou.databinding.ActivitySplashBindingImpl;
import com.exam.wanghuolou.databinding.ActivityStarttheExamBindingImpl;
import com.exam.wanghuolou.databinding.ActivitySwitchingProjectsBindingImpl;
import com.exam.wanghuolou.databinding.ActivityTestBindingImpl;
import com.exam.wanghuolou.databinding.ActivityTextureCameraBindingImpl;
import com.exam.wanghuolou.databinding.ActivityUnitperformanceDutiesBindingImpl;
import com.exam.wanghuolou.databinding.ActivityViewInvoiceApplicationBindingImpl;
import com.exam.wanghuolou.databinding.ActivityWebBindingImpl;
import com.exam.wanghuolou.databinding.ActivityWebOverallBindingImpl;
import com.exam.wanghuolou.databinding.ControlLayoutBindingImpl;
import com.exam.wanghuolou.databinding.FragmentAboutBindingImpl;
import com.exam.wanghuolou.databinding.FragmentCustomerBindingImpl;
import com.exam.wanghuolou.databinding.FragmentCustomerPolyweiBindingImpl;
import com.exam.wanghuolou.databinding.FragmentHome3BindingImpl;
import com.exam.wanghuolou.databinding.FragmentHomeBindingImpl;
import com.exam.wanghuolou.databinding.FragmentLoginidnumberBindingImpl;
import com.exam.wanghuolou.databinding.FragmentMineBindingImpl;
import com.exam.wanghuolou.databinding.FragmentScreenSlidePageBindingImpl;
import com.exam.wanghuolou.databinding.FragmentVerificationphoneBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup table here is static and filled once in a static initializer, so instances hold no
 * state of their own. The only thing a caller supplies per call is the component, the view(s) and
 * the id or tag to resolve.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run densely from 1 to 74 with no gaps. They start at 1 because SparseIntArray.get
   * returns 0 for an absent key, so 0 can only mean "not one of this app's layouts".
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYABOUTUS = 2;

  private static final int LAYOUT_ACTIVITYAPPLYFORINVOICE = 3;

  private static final int LAYOUT_ACTIVITYCAMERARECOGNITION = 4;

  /**
   * Its value 6 is one higher than the registration layout declared just below. Internal ids
   * follow the order of the put calls in the static block and of the switch cases, not the order
   * of these declarations. activity_certificate_registration is registered fifth and
   * activity_certificatepreview sixth.
   */
  private static final int LAYOUT_ACTIVITYCERTIFICATEPREVIEW = 6;

  /**
   * Value 5 must stay one below the preview layout's 6 to match the static block's order. Each id
   * must also stay unique, because a repeated value would make two case labels collide in the
   * switch.
   */
  private static final int LAYOUT_ACTIVITYCERTIFICATEREGISTRATION = 5;

  private static final int LAYOUT_ACTIVITYCERTIFICATIONINFORMATION = 7;

  private static final int LAYOUT_ACTIVITYCHANGEEXAMITEMS = 8;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 9;

  private static final int LAYOUT_ACTIVITYCONFIRMPROJECT = 10;

  private static final int LAYOUT_ACTIVITYCUSTOMERDETAILS = 11;

  private static final int LAYOUT_ACTIVITYCUSTOMERSERVICE = 12;

  private static final int LAYOUT_ACTIVITYEXAMINTERFACE = 13;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 14;

  private static final int LAYOUT_ACTIVITYFIREFIGHTERSOURUNIT = 15;

  private static final int LAYOUT_ACTIVITYFIREFIGHTERSOURUNITCOPY = 16;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 17;

  private static final int LAYOUT_ACTIVITYGENERATEQRCODE = 18;

  private static final int LAYOUT_ACTIVITYGOSTUDY = 19;

  private static final int LAYOUT_ACTIVITYHELPCENTER = 20;

  private static final int LAYOUT_ACTIVITYHMT = 21;

  private static final int LAYOUT_ACTIVITYINSTITUTIONALDETAILS = 22;

  private static final int LAYOUT_ACTIVITYJOBINDUSTRY = 23;

  private static final int LAYOUT_ACTIVITYLOGIN = 24;

  private static final int LAYOUT_ACTIVITYMAIN = 25;

  private static final int LAYOUT_ACTIVITYMOREPOPULARPROJECTS = 26;

  /**
   * Value 31 comes after the four "activity_my_" layouts, which hold 27 to 30. In the static block
   * those four are registered before activity_mycertificate, even though this field is declared
   * ahead of them.
   */
  private static final int LAYOUT_ACTIVITYMYCERTIFICATE = 31;

  private static final int LAYOUT_ACTIVITYMYCERTIFICATEDETAILS = 32;

  /**
   * Value 27 is the first of the four "activity_my_" layouts, which are registered in the static
   * block straight after activity_more_popular_projects (26).
   */
  private static final int LAYOUT_ACTIVITYMYCOLLECTION = 27;

  private static final int LAYOUT_ACTIVITYMYCOURSES = 28;

  private static final int LAYOUT_ACTIVITYMYEXAM = 33;

  private static final int LAYOUT_ACTIVITYMYGRADES = 34;

  private static final int LAYOUT_ACTIVITYMYGRADESDETAILS = 35;

  private static final int LAYOUT_ACTIVITYMYINFORMATION = 36;

  private static final int LAYOUT_ACTIVITYMYINFORMATIONPERFECT = 37;

  /**
   * Value 29 sits between my_courses (28) and my_studies (30), following the registration order
   * rather than the alphabetical order of these constant names.
   */
  private static final int LAYOUT_ACTIVITYMYINVOICE = 29;

  private static final int LAYOUT_ACTIVITYMYLEARNING = 38;

  private static final int LAYOUT_ACTIVITYMYMESSAGE = 39;

  private static final int LAYOUT_ACTIVITYMYMESSAGEDETAILS = 40;

  /**
   * Value 30 closes the "activity_my_" group. The numbering then resumes at 31 with
   * activity_mycertificate, which is declared further up.
   */
  private static final int LAYOUT_ACTIVITYMYSTUDIES = 30;

  private static final int LAYOUT_ACTIVITYNEWLYADDEDUNITS = 41;

  private static final int LAYOUT_ACTIVITYNOTICE = 42;

  private static final int LAYOUT_ACTIVITYONLINEMESSAGE = 43;

  private static final int LAYOUT_ACTIVITYPOLYWEI = 44;

  private static final int LAYOUT_ACTIVITYREBINDPHONENUMBER = 45;

  private static final int LAYOUT_ACTIVITYREGISTER = 46;

  private static final int LAYOUT_ACTIVITYREGISTERFORSTUDY = 47;

  private static final int LAYOUT_ACTIVITYSAASLEARNING = 48;

  private static final int LAYOUT_ACTIVITYSCANCODE = 49;

  /**
   * Value 50 is the highest internal id handled by the switch inside getDataBinder itself. Any id
   * above it is routed to internalGetViewDataBinding1 by the (id - 1) / 50 test, so renumbering
   * across this boundary changes which method must hold the case.
   */
  private static final int LAYOUT_ACTIVITYSECURITYMANAGEMENT = 50;

  /**
   * Value 53 follows select_login_item (51) and select_unit (52), which the static block registers
   * before activity_selectcompany.
   */
  private static final int LAYOUT_ACTIVITYSELECTCOMPANY = 53;

  /**
   * Value 51 is the lowest id handled by internalGetViewDataBinding1: (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ACTIVITYSELECTLOGINITEM = 51;

  /**
   * Value 52 is handled in the second switch, like every id from 51 upward.
   */
  private static final int LAYOUT_ACTIVITYSELECTUNIT = 52;

  private static final int LAYOUT_ACTIVITYSHOWIMAGE = 54;

  private static final int LAYOUT_ACTIVITYSIMULATIONPRACTICALWEB = 55;

  private static final int LAYOUT_ACTIVITYSPLASH = 56;

  private static final int LAYOUT_ACTIVITYSTARTTHEEXAM = 57;

  private static final int LAYOUT_ACTIVITYSWITCHINGPROJECTS = 58;

  private static final int LAYOUT_ACTIVITYTEST = 59;

  private static final int LAYOUT_ACTIVITYTEXTURECAMERA = 60;

  private static final int LAYOUT_ACTIVITYUNITPERFORMANCEDUTIES = 61;

  private static final int LAYOUT_ACTIVITYVIEWINVOICEAPPLICATION = 62;

  private static final int LAYOUT_ACTIVITYWEB = 63;

  private static final int LAYOUT_ACTIVITYWEBOVERALL = 64;

  /**
   * This layout's name has neither an activity nor a fragment prefix, but it is mapped and checked
   * exactly like the others, with the tag "layout/control_layout_0".
   */
  private static final int LAYOUT_CONTROLLAYOUT = 65;

  /**
   * The fragment layouts take the last block of ids, 66 to 74, and all of them are resolved in the
   * second switch.
   */
  private static final int LAYOUT_FRAGMENTABOUT = 66;

  private static final int LAYOUT_FRAGMENTCUSTOMER = 67;

  private static final int LAYOUT_FRAGMENTCUSTOMERPOLYWEI = 68;

  private static final int LAYOUT_FRAGMENTHOME = 69;

  /**
   * fragment_home3 gets 70, one above fragment_home (69), matching the order of their put calls.
   */
  private static final int LAYOUT_FRAGMENTHOME3 = 70;

  private static final int LAYOUT_FRAGMENTLOGINIDNUMBER = 71;

  private static final int LAYOUT_FRAGMENTMINE = 72;

  private static final int LAYOUT_FRAGMENTSCREENSLIDEPAGE = 73;

  /**
   * 74 is the highest internal id and equals the number of entries put into
   * INTERNAL_LAYOUT_ID_LOOKUP. A new layout would take 75, which (75 - 1) / 50 = 1 still routes to
   * the second switch.
   */
  private static final int LAYOUT_FRAGMENTVERIFICATIONPHONE = 74;

  /**
   * Maps an R.layout resource id (the key) to the internal id (the value). The initial capacity of
   * 74 matches the number of put calls below. The table is written only by the static block and
   * read by both getDataBinder overloads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(74);

  static {
    // Each put pairs one layout resource with one internal id. The resource ids must be distinct,
    // because a repeated key would overwrite the earlier entry and leave that layout unreachable.
    // The constants used here decide which switch case a layout reaches.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aboutus, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_for_invoice, LAYOUT_ACTIVITYAPPLYFORINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camerarecognition, LAYOUT_ACTIVITYCAMERARECOGNITION);
    // Registered fifth, before activity_certificatepreview on the next line, which is why the
    // registration constant holds 5 and the preview constant 6.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certificate_registration, LAYOUT_ACTIVITYCERTIFICATEREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certificatepreview, LAYOUT_ACTIVITYCERTIFICATEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certificationinformation, LAYOUT_ACTIVITYCERTIFICATIONINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_changeexamitems, LAYOUT_ACTIVITYCHANGEEXAMITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_changepassword, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_project, LAYOUT_ACTIVITYCONFIRMPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customerdetails, LAYOUT_ACTIVITYCUSTOMERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customerservice, LAYOUT_ACTIVITYCUSTOMERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_examinterface, LAYOUT_ACTIVITYEXAMINTERFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_firefighters_ourunit, LAYOUT_ACTIVITYFIREFIGHTERSOURUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_firefighters_ourunit_copy, LAYOUT_ACTIVITYFIREFIGHTERSOURUNITCOPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_generateqrcode, LAYOUT_ACTIVITYGENERATEQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gostudy, LAYOUT_ACTIVITYGOSTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_helpcenter, LAYOUT_ACTIVITYHELPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hmt, LAYOUT_ACTIVITYHMT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_institutionaldetails, LAYOUT_ACTIVITYINSTITUTIONALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jobindustry, LAYOUT_ACTIVITYJOBINDUSTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_popular_projects, LAYOUT_ACTIVITYMOREPOPULARPROJECTS);
    // The four "activity_my_" layouts registered here (ids 27 to 30) come before
    // activity_mycertificate, so they hold lower ids than that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_collection, LAYOUT_ACTIVITYMYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_courses, LAYOUT_ACTIVITYMYCOURSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_invoice, LAYOUT_ACTIVITYMYINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_studies, LAYOUT_ACTIVITYMYSTUDIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mycertificate, LAYOUT_ACTIVITYMYCERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mycertificate_details, LAYOUT_ACTIVITYMYCERTIFICATEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_myexam, LAYOUT_ACTIVITYMYEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mygrades, LAYOUT_ACTIVITYMYGRADES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mygrades_details, LAYOUT_ACTIVITYMYGRADESDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_myinformation, LAYOUT_ACTIVITYMYINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_myinformation_perfect, LAYOUT_ACTIVITYMYINFORMATIONPERFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mylearning, LAYOUT_ACTIVITYMYLEARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mymessage, LAYOUT_ACTIVITYMYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mymessagedetails, LAYOUT_ACTIVITYMYMESSAGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_newly_added_units, LAYOUT_ACTIVITYNEWLYADDEDUNITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice, LAYOUT_ACTIVITYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onlinemessage, LAYOUT_ACTIVITYONLINEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poly_wei, LAYOUT_ACTIVITYPOLYWEI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rebindphonenumber, LAYOUT_ACTIVITYREBINDPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_for_study, LAYOUT_ACTIVITYREGISTERFORSTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_saa_slearning, LAYOUT_ACTIVITYSAASLEARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scancode, LAYOUT_ACTIVITYSCANCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_securitymanagement, LAYOUT_ACTIVITYSECURITYMANAGEMENT);
    // Registered as id 51, this layout and every one after it falls outside the first switch and
    // is resolved by internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_login_item, LAYOUT_ACTIVITYSELECTLOGINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_unit, LAYOUT_ACTIVITYSELECTUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selectcompany, LAYOUT_ACTIVITYSELECTCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_image, LAYOUT_ACTIVITYSHOWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_simulation_practical_web, LAYOUT_ACTIVITYSIMULATIONPRACTICALWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_startthe_exam, LAYOUT_ACTIVITYSTARTTHEEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_switching_projects, LAYOUT_ACTIVITYSWITCHINGPROJECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_texture_camera, LAYOUT_ACTIVITYTEXTURECAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unitperformance_duties, LAYOUT_ACTIVITYUNITPERFORMANCEDUTIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_invoice_application, LAYOUT_ACTIVITYVIEWINVOICEAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_overall, LAYOUT_ACTIVITYWEBOVERALL);
    // control_layout takes id 65 and is handled like any activity or fragment layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_layout, LAYOUT_CONTROLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer, LAYOUT_FRAGMENTCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_polywei, LAYOUT_FRAGMENTCUSTOMERPOLYWEI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home3, LAYOUT_FRAGMENTHOME3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loginidnumber, LAYOUT_FRAGMENTLOGINIDNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_screen_slide_page, LAYOUT_FRAGMENTSCREENSLIDEPAGE);
    // Last entry, internal id 74. The table now holds 74 mappings, equal to its initial capacity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verificationphone, LAYOUT_FRAGMENTVERIFICATIONPHONE);
  }

  /**
   * Builds the binding for a single root view inflated from a layout. An unknown layoutId yields
   * null. A known layout whose root view has no tag throws RuntimeException. A known layout whose
   * tag does not equal its expected string throws IllegalArgumentException. For example, with the
   * activity_about resource id and a tag of "layout/activity_main_0", the lookup gives 1, case 1
   * does not match the tag, and the call throws with that tag in the message.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Resource ids not in the table come back as 0, not as an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive internal id counts as one of this app's layouts. Anything else skips all tag
    // checks and reaches the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed on to the second switch as well, so both switches test the
      // same value.
      final Object tag = view.getTag();
      // This check runs before any switch, so a known layout with an untagged root view fails here
      // whatever its internal id.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has a case for every internal id from 1 to 50. Each case either returns a
      // binding or throws, so control reaches the code after the switch only for ids 51 and up.
      switch(localizedLayoutId) {
        // The pattern used by every case: calling equals on the string literal means a tag of any
        // type is accepted without a cast. Anything other than exactly this string, including a
        // tag that is not a String, falls through to the throw.
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // The message names the layout and appends the tag that was received, via its toString.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYABOUTUS: {
          if ("layout/activity_aboutus_0".equals(tag)) {
            return new ActivityAboutusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_aboutus is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYFORINVOICE: {
          if ("layout/activity_apply_for_invoice_0".equals(tag)) {
            return new ActivityApplyForInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_for_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERARECOGNITION: {
          if ("layout/activity_camerarecognition_0".equals(tag)) {
            return new ActivityCamerarecognitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camerarecognition is invalid. Received: " + tag);
        }
        // Case 5 comes before case 6 here, mirroring the order of the static block rather than the
        // order of the field declarations.
        case  LAYOUT_ACTIVITYCERTIFICATEREGISTRATION: {
          if ("layout/activity_certificate_registration_0".equals(tag)) {
            return new ActivityCertificateRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_certificate_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCERTIFICATEPREVIEW: {
          if ("layout/activity_certificatepreview_0".equals(tag)) {
            return new ActivityCertificatepreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_certificatepreview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCERTIFICATIONINFORMATION: {
          if ("layout/activity_certificationinformation_0".equals(tag)) {
            return new ActivityCertificationinformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_certificationinformation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEEXAMITEMS: {
          if ("layout/activity_changeexamitems_0".equals(tag)) {
            return new ActivityChangeexamitemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_changeexamitems is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_changepassword_0".equals(tag)) {
            return new ActivityChangepasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_changepassword is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIRMPROJECT: {
          if ("layout/activity_confirm_project_0".equals(tag)) {
            return new ActivityConfirmProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_project is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERDETAILS: {
          if ("layout/activity_customerdetails_0".equals(tag)) {
            return new ActivityCustomerdetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customerdetails is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERSERVICE: {
          if ("layout/activity_customerservice_0".equals(tag)) {
            return new ActivityCustomerserviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customerservice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXAMINTERFACE: {
          if ("layout/activity_examinterface_0".equals(tag)) {
            return new ActivityExaminterfaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_examinterface is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        // This layout and its "_copy" sibling below have separate internal ids (15 and 16),
        // separate tags and separate binding classes.
        case  LAYOUT_ACTIVITYFIREFIGHTERSOURUNIT: {
          if ("layout/activity_firefighters_ourunit_0".equals(tag)) {
            return new ActivityFirefightersOurunitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_firefighters_ourunit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFIREFIGHTERSOURUNITCOPY: {
          if ("layout/activity_firefighters_ourunit_copy_0".equals(tag)) {
            return new ActivityFirefightersOurunitCopyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_firefighters_ourunit_copy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGENERATEQRCODE: {
          if ("layout/activity_generateqrcode_0".equals(tag)) {
            return new ActivityGenerateqrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_generateqrcode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOSTUDY: {
          if ("layout/activity_gostudy_0".equals(tag)) {
            return new ActivityGostudyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gostudy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPCENTER: {
          if ("layout/activity_helpcenter_0".equals(tag)) {
            return new ActivityHelpcenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_helpcenter is invalid. Received: " + tag);
        }
        // The tag is built from the layout's resource name, so renaming the layout file would
        // require this literal and the one in InnerLayoutIdLookup to change together.
        case  LAYOUT_ACTIVITYHMT: {
          if ("layout/activity_hmt_0".equals(tag)) {
            return new ActivityHmtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hmt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSTITUTIONALDETAILS: {
          if ("layout/activity_institutionaldetails_0".equals(tag)) {
            return new ActivityInstitutionaldetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_institutionaldetails is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOBINDUSTRY: {
          if ("layout/activity_jobindustry_0".equals(tag)) {
            return new ActivityJobindustryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jobindustry is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOREPOPULARPROJECTS: {
          if ("layout/activity_more_popular_projects_0".equals(tag)) {
            return new ActivityMorePopularProjectsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_popular_projects is invalid. Received: " + tag);
        }
        // Case 27 falls after case 26, in line with the static block, though its constant is
        // declared after those of the mycertificate layouts.
        case  LAYOUT_ACTIVITYMYCOLLECTION: {
          if ("layout/activity_my_collection_0".equals(tag)) {
            return new ActivityMyCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOURSES: {
          if ("layout/activity_my_courses_0".equals(tag)) {
            return new ActivityMyCoursesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_courses is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYINVOICE: {
          if ("layout/activity_my_invoice_0".equals(tag)) {
            return new ActivityMyInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYSTUDIES: {
          if ("layout/activity_my_studies_0".equals(tag)) {
            return new ActivityMyStudiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_studies is invalid. Received: " + tag);
        }
        // Case 31 follows the four "activity_my_" cases (27 to 30), keeping the switch in
        // ascending id order.
        case  LAYOUT_ACTIVITYMYCERTIFICATE: {
          if ("layout/activity_mycertificate_0".equals(tag)) {
            return new ActivityMycertificateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mycertificate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCERTIFICATEDETAILS: {
          if ("layout/activity_mycertificate_details_0".equals(tag)) {
            return new ActivityMycertificateDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mycertificate_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYEXAM: {
          if ("layout/activity_myexam_0".equals(tag)) {
            return new ActivityMyexamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_myexam is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYGRADES: {
          if ("layout/activity_mygrades_0".equals(tag)) {
            return new ActivityMygradesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mygrades is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYGRADESDETAILS: {
          if ("layout/activity_mygrades_details_0".equals(tag)) {
            return new ActivityMygradesDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mygrades_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYINFORMATION: {
          if ("layout/activity_myinformation_0".equals(tag)) {
            return new ActivityMyinformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_myinformation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYINFORMATIONPERFECT: {
          if ("layout/activity_myinformation_perfect_0".equals(tag)) {
            return new ActivityMyinformationPerfectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_myinformation_perfect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYLEARNING: {
          if ("layout/activity_mylearning_0".equals(tag)) {
            return new ActivityMylearningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mylearning is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYMESSAGE: {
          if ("layout/activity_mymessage_0".equals(tag)) {
            return new ActivityMymessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mymessage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYMESSAGEDETAILS: {
          if ("layout/activity_mymessagedetails_0".equals(tag)) {
            return new ActivityMymessagedetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mymessagedetails is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWLYADDEDUNITS: {
          if ("layout/activity_newly_added_units_0".equals(tag)) {
            return new ActivityNewlyAddedUnitsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_newly_added_units is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICE: {
          if ("layout/activity_notice_0".equals(tag)) {
            return new ActivityNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONLINEMESSAGE: {
          if ("layout/activity_onlinemessage_0".equals(tag)) {
            return new ActivityOnlinemessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onlinemessage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOLYWEI: {
          if ("layout/activity_poly_wei_0".equals(tag)) {
            return new ActivityPolyWeiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_poly_wei is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREBINDPHONENUMBER: {
          if ("layout/activity_rebindphonenumber_0".equals(tag)) {
            return new ActivityRebindphonenumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rebindphonenumber is invalid. Received: " + tag);
        }
        // activity_register and activity_register_for_study are separate cases. The tag must match
        // its layout's string exactly, so one layout's tag never satisfies the other's case.
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERFORSTUDY: {
          if ("layout/activity_register_for_study_0".equals(tag)) {
            return new ActivityRegisterForStudyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_for_study is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAASLEARNING: {
          if ("layout/activity_saa_slearning_0".equals(tag)) {
            return new ActivitySaaSlearningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_saa_slearning is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANCODE: {
          if ("layout/activity_scancode_0".equals(tag)) {
            return new ActivityScancodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scancode is invalid. Received: " + tag);
        }
        // The last case of this switch, id 50. Ids above 50 pass through it without a match.
        case  LAYOUT_ACTIVITYSECURITYMANAGEMENT: {
          if ("layout/activity_securitymanagement_0".equals(tag)) {
            return new ActivitySecuritymanagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_securitymanagement is invalid. Received: " + tag);
        }
      }
      // Layouts past the first 50 are resolved in a second method.
      if ((localizedLayoutId - 1) / 50 == 1) {
        // Passes the tag already read and null-checked, so the second method does not fetch or
        // re-check it.
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for unknown layout ids, and for ids that fall in no block.
    return null;
  }

  /**
   * Holds the cases for internal ids 51 to 74. It expects a tag already checked for null by its
   * caller, and it is called only from getDataBinder, only when (id - 1) / 50 is 1.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Every id from 51 to 74 has a case here, and each case returns or throws just as in the first
    // switch.
    switch(localizedLayoutId) {
      // Id 51: the first layout past the 50-id boundary. Its tag is checked the same way as in the
      // first switch.
      case  LAYOUT_ACTIVITYSELECTLOGINITEM: {
        if ("layout/activity_select_login_item_0".equals(tag)) {
          return new ActivitySelectLoginItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_login_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTUNIT: {
        if ("layout/activity_select_unit_0".equals(tag)) {
          return new ActivitySelectUnitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_unit is invalid. Received: " + tag);
      }
      // Id 53 appears after 51 and 52 here, even though its constant is declared before theirs.
      case  LAYOUT_ACTIVITYSELECTCOMPANY: {
        if ("layout/activity_selectcompany_0".equals(tag)) {
          return new ActivitySelectcompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_selectcompany is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOWIMAGE: {
        if ("layout/activity_show_image_0".equals(tag)) {
          return new ActivityShowImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIMULATIONPRACTICALWEB: {
        if ("layout/activity_simulation_practical_web_0".equals(tag)) {
          return new ActivitySimulationPracticalWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_simulation_practical_web is invalid. Received: " + tag);
      }
      // The splash layout's binding is resolved here, in the second switch, because its id is 56.
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTARTTHEEXAM: {
        if ("layout/activity_startthe_exam_0".equals(tag)) {
          return new ActivityStarttheExamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_startthe_exam is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSWITCHINGPROJECTS: {
        if ("layout/activity_switching_projects_0".equals(tag)) {
          return new ActivitySwitchingProjectsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_switching_projects is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEST: {
        if ("layout/activity_test_0".equals(tag)) {
          return new ActivityTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEXTURECAMERA: {
        if ("layout/activity_texture_camera_0".equals(tag)) {
          return new ActivityTextureCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_texture_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUNITPERFORMANCEDUTIES: {
        if ("layout/activity_unitperformance_duties_0".equals(tag)) {
          return new ActivityUnitperformanceDutiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_unitperformance_duties is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWINVOICEAPPLICATION: {
        if ("layout/activity_view_invoice_application_0".equals(tag)) {
          return new ActivityViewInvoiceApplicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_invoice_application is invalid. Received: " + tag);
      }
      // activity_web (63) and activity_web_overall (64) have distinct tags, so a view tagged for
      // one throws if resolved under the other's layout id.
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBOVERALL: {
        if ("layout/activity_web_overall_0".equals(tag)) {
          return new ActivityWebOverallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_overall is invalid. Received: " + tag);
      }
      // Id 65. The only layout in this mapper whose name carries neither an activity nor a
      // fragment prefix.
      case  LAYOUT_CONTROLLAYOUT: {
        if ("layout/control_layout_0".equals(tag)) {
          return new ControlLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_layout is invalid. Received: " + tag);
      }
      // The fragment layouts begin here (66) and run to the end of this switch (74).
      case  LAYOUT_FRAGMENTABOUT: {
        if ("layout/fragment_about_0".equals(tag)) {
          return new FragmentAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOMER: {
        if ("layout/fragment_customer_0".equals(tag)) {
          return new FragmentCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOMERPOLYWEI: {
        if ("layout/fragment_customer_polywei_0".equals(tag)) {
          return new FragmentCustomerPolyweiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_polywei is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      // The tag includes the "3" in the layout name. "layout/fragment_home_0" would not match this
      // case and would throw.
      case  LAYOUT_FRAGMENTHOME3: {
        if ("layout/fragment_home3_0".equals(tag)) {
          return new FragmentHome3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINIDNUMBER: {
        if ("layout/fragment_loginidnumber_0".equals(tag)) {
          return new FragmentLoginidnumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loginidnumber is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCREENSLIDEPAGE: {
        if ("layout/fragment_screen_slide_page_0".equals(tag)) {
          return new FragmentScreenSlidePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_screen_slide_page is invalid. Received: " + tag);
      }
      // Id 74, the last case and the highest internal id in use.
      case  LAYOUT_FRAGMENTVERIFICATIONPHONE: {
        if ("layout/fragment_verificationphone_0".equals(tag)) {
          return new FragmentVerificationphoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verificationphone is invalid. Received: " + tag);
      }
    }
    // Reached only for an id in 51 to 100 that has no case here, that is 75 to 100, none of which
    // is assigned.
    return null;
  }

  /**
   * Overload for a layout whose content is split over several root views. It returns null for
   * every layout id, after the checks below.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is always in bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-to-internal-id table as the single-view overload, with 0 for unknown
    // ids.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected. The other array elements are not read.
      final Object tag = views[0].getTag();
      // As in the single-view path, a known layout with an untagged first view throws
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // With a valid tag, or an unknown layout id, the result is still null, because no branch
    // builds a binding from several views.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a tag such as "layout/activity_about_0" back
   * into the R.layout id of activity_about. It returns 0 for a null tag or an unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key, but none was put, so null is answered with 0 directly.
    if (tag == null) {
      return 0;
    }
    // The value is boxed, so a missing key gives null rather than a default int.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Maps a missing tag to 0, the same "not found" value the SparseIntArray lookups use. A found
    // value is unboxed into the int result.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name registered for a BR id. Ids 0 and 1 return "_all" and "homeBanner", and any
   * other id returns null, since SparseArray.get gives null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding one fresh mapper from each of two libraries, so that
   * their layouts can be resolved alongside this app's.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two entries added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base-adapters mapper from androidx data binding.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper shipped with the com.chad.library package, created the same way.
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static table of BR id names used by convertBrIdToString. The class cannot be instantiated.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 2 matches the two entries put below. Keys are BR ids and values are their names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 maps to "_all".
      sKeys.put(0, "_all");
      // Id 1 maps to "homeBanner", the only other named id in this table.
      sKeys.put(1, "homeBanner");
    }

    /**
     * A private constructor, so the class is used only through its static field.
     */
    private InnerBrLookup() {
    }
  }

  /**
   * Static table from root-view tag string to R.layout id, read by getLayoutId. Its keys are the
   * same literals that getDataBinder compares tags against.
   */
  public static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 74, HashMap rounds up to 128 buckets. Its default load factor of
     * 0.75 then gives a resize threshold of 96, so the 74 entries below fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(74);

    static {
      // Each key is the layout's name wrapped as "layout/<name>_0" and must match the literal in
      // that layout's switch case. A tag that differs here and there would resolve in getLayoutId
      // but fail the check in getDataBinder.
      sKeys.put("layout/activity_about_0", com.exam.wanghuolou.R.layout.activity_about);
      sKeys.put("layout/activity_aboutus_0", com.exam.wanghuolou.R.layout.activity_aboutus);
      sKeys.put("layout/activity_apply_for_invoice_0", com.exam.wanghuolou.R.layout.activity_apply_for_invoice);
      sKeys.put("layout/activity_camerarecognition_0", com.exam.wanghuolou.R.layout.activity_camerarecognition);
      sKeys.put("layout/activity_certificate_registration_0", com.exam.wanghuolou.R.layout.activity_certificate_registration);
      sKeys.put("layout/activity_certificatepreview_0", com.exam.wanghuolou.R.layout.activity_certificatepreview);
      sKeys.put("layout/activity_certificationinformation_0", com.exam.wanghuolou.R.layout.activity_certificationinformation);
      sKeys.put("layout/activity_changeexamitems_0", com.exam.wanghuolou.R.layout.activity_changeexamitems);
      sKeys.put("layout/activity_changepassword_0", com.exam.wanghuolou.R.layout.activity_changepassword);
      sKeys.put("layout/activity_confirm_project_0", com.exam.wanghuolou.R.layout.activity_confirm_project);
      sKeys.put("layout/activity_customerdetails_0", com.exam.wanghuolou.R.layout.activity_customerdetails);
      sKeys.put("layout/activity_customerservice_0", com.exam.wanghuolou.R.layout.activity_customerservice);
      sKeys.put("layout/activity_examinterface_0", com.exam.wanghuolou.R.layout.activity_examinterface);
      sKeys.put("layout/activity_feedback_0", com.exam.wanghuolou.R.layout.activity_feedback);
      sKeys.put("layout/activity_firefighters_ourunit_0", com.exam.wanghuolou.R.layout.activity_firefighters_ourunit);
      // The "_copy" layout has its own key, distinct from the one on the line above, so each tag
      // resolves to its own resource.
      sKeys.put("layout/activity_firefighters_ourunit_copy_0", com.exam.wanghuolou.R.layout.activity_firefighters_ourunit_copy);
      sKeys.put("layout/activity_forgot_password_0", com.exam.wanghuolou.R.layout.activity_forgot_password);
      sKeys.put("layout/activity_generateqrcode_0", com.exam.wanghuolou.R.layout.activity_generateqrcode);
      sKeys.put("layout/activity_gostudy_0", com.exam.wanghuolou.R.layout.activity_gostudy);
      sKeys.put("layout/activity_helpcenter_0", com.exam.wanghuolou.R.layout.activity_helpcenter);
      sKeys.put("layout/activity_hmt_0", com.exam.wanghuolou.R.layout.activity_hmt);
      sKeys.put("layout/activity_institutionaldetails_0", com.exam.wanghuolou.R.layout.activity_institutionaldetails);
      sKeys.put("layout/activity_jobindustry_0", com.exam.wanghuolou.R.layout.activity_jobindustry);
      sKeys.put("layout/activity_login_0", com.exam.wanghuolou.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.exam.wanghuolou.R.layout.activity_main);
      sKeys.put("layout/activity_more_popular_projects_0", com.exam.wanghuolou.R.layout.activity_more_popular_projects);
      sKeys.put("layout/activity_my_collection_0", com.exam.wanghuolou.R.layout.activity_my_collection);
      sKeys.put("layout/activity_my_courses_0", com.exam.wanghuolou.R.layout.activity_my_courses);
      sKeys.put("layout/activity_my_invoice_0", com.exam.wanghuolou.R.layout.activity_my_invoice);
      sKeys.put("layout/activity_my_studies_0", com.exam.wanghuolou.R.layout.activity_my_studies);
      sKeys.put("layout/activity_mycertificate_0", com.exam.wanghuolou.R.layout.activity_mycertificate);
      sKeys.put("layout/activity_mycertificate_details_0", com.exam.wanghuolou.R.layout.activity_mycertificate_details);
      sKeys.put("layout/activity_myexam_0", com.exam.wanghuolou.R.layout.activity_myexam);
      sKeys.put("layout/activity_mygrades_0", com.exam.wanghuolou.R.layout.activity_mygrades);
      sKeys.put("layout/activity_mygrades_details_0", com.exam.wanghuolou.R.layout.activity_mygrades_details);
      sKeys.put("layout/activity_myinformation_0", com.exam.wanghuolou.R.layout.activity_myinformation);
      sKeys.put("layout/activity_myinformation_perfect_0", com.exam.wanghuolou.R.layout.activity_myinformation_perfect);
      sKeys.put("layout/activity_mylearning_0", com.exam.wanghuolou.R.layout.activity_mylearning);
      sKeys.put("layout/activity_mymessage_0", com.exam.wanghuolou.R.layout.activity_mymessage);
      sKeys.put("layout/activity_mymessagedetails_0", com.exam.wanghuolou.R.layout.activity_mymessagedetails);
      sKeys.put("layout/activity_newly_added_units_0", com.exam.wanghuolou.R.layout.activity_newly_added_units);
      sKeys.put("layout/activity_notice_0", com.exam.wanghuolou.R.layout.activity_notice);
      sKeys.put("layout/activity_onlinemessage_0", com.exam.wanghuolou.R.layout.activity_onlinemessage);
      sKeys.put("layout/activity_poly_wei_0", com.exam.wanghuolou.R.layout.activity_poly_wei);
      sKeys.put("layout/activity_rebindphonenumber_0", com.exam.wanghuolou.R.layout.activity_rebindphonenumber);
      sKeys.put("layout/activity_register_0", com.exam.wanghuolou.R.layout.activity_register);
      sKeys.put("layout/activity_register_for_study_0", com.exam.wanghuolou.R.layout.activity_register_for_study);
      sKeys.put("layout/activity_saa_slearning_0", com.exam.wanghuolou.R.layout.activity_saa_slearning);
      sKeys.put("layout/activity_scancode_0", com.exam.wanghuolou.R.layout.activity_scancode);
      sKeys.put("layout/activity_securitymanagement_0", com.exam.wanghuolou.R.layout.activity_securitymanagement);
      // Entries from here down belong to the layouts whose internal ids are 51 and above. This
      // table does not use internal ids, so that split does not affect it.
      sKeys.put("layout/activity_select_login_item_0", com.exam.wanghuolou.R.layout.activity_select_login_item);
      sKeys.put("layout/activity_select_unit_0", com.exam.wanghuolou.R.layout.activity_select_unit);
      sKeys.put("layout/activity_selectcompany_0", com.exam.wanghuolou.R.layout.activity_selectcompany);
      sKeys.put("layout/activity_show_image_0", com.exam.wanghuolou.R.layout.activity_show_image);
      sKeys.put("layout/activity_simulation_practical_web_0", com.exam.wanghuolou.R.layout.activity_simulation_practical_web);
      sKeys.put("layout/activity_splash_0", com.exam.wanghuolou.R.layout.activity_splash);
      sKeys.put("layout/activity_startthe_exam_0", com.exam.wanghuolou.R.layout.activity_startthe_exam);
      sKeys.put("layout/activity_switching_projects_0", com.exam.wanghuolou.R.layout.activity_switching_projects);
      sKeys.put("layout/activity_test_0", com.exam.wanghuolou.R.layout.activity_test);
      sKeys.put("layout/activity_texture_camera_0", com.exam.wanghuolou.R.layout.activity_texture_camera);
      sKeys.put("layout/activity_unitperformance_duties_0", com.exam.wanghuolou.R.layout.activity_unitperformance_duties);
      sKeys.put("layout/activity_view_invoice_application_0", com.exam.wanghuolou.R.layout.activity_view_invoice_application);
      sKeys.put("layout/activity_web_0", com.exam.wanghuolou.R.layout.activity_web);
      sKeys.put("layout/activity_web_overall_0", com.exam.wanghuolou.R.layout.activity_web_overall);
      // control_layout's tag resolves the same way as the activity and fragment tags.
      sKeys.put("layout/control_layout_0", com.exam.wanghuolou.R.layout.control_layout);
      sKeys.put("layout/fragment_about_0", com.exam.wanghuolou.R.layout.fragment_about);
      sKeys.put("layout/fragment_customer_0", com.exam.wanghuolou.R.layout.fragment_customer);
      sKeys.put("layout/fragment_customer_polywei_0", com.exam.wanghuolou.R.layout.fragment_customer_polywei);
      sKeys.put("layout/fragment_home_0", com.exam.wanghuolou.R.layout.fragment_home);
      // The key keeps the "3" of fragment_home3, separate from fragment_home's key on the line
      // above.
      sKeys.put("layout/fragment_home3_0", com.exam.wanghuolou.R.layout.fragment_home3);
      sKeys.put("layout/fragment_loginidnumber_0", com.exam.wanghuolou.R.layout.fragment_loginidnumber);
      sKeys.put("layout/fragment_mine_0", com.exam.wanghuolou.R.layout.fragment_mine);
      sKeys.put("layout/fragment_screen_slide_page_0", com.exam.wanghuolou.R.layout.fragment_screen_slide_page);
      // Last of the 74 entries, matching the count in INTERNAL_LAYOUT_ID_LOOKUP, so every layout
      // known to getDataBinder can also be found by tag.
      sKeys.put("layout/fragment_verificationphone_0", com.exam.wanghuolou.R.layout.fragment_verificationphone);
    }

    /**
     * A private constructor, so only the static map is used.
     */
    private InnerLayoutIdLookup() {
    }
  }
}
