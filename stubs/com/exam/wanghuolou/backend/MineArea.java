// Stand-in for the app's backend: profile and account, exam enrolment and its checks, learning records,
// course videos, orders and invoices, certificates, units and their staff, dictionaries and settings.
package com.exam.wanghuolou.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static com.exam.wanghuolou.backend.StandInServer.*;

final class MineArea {

    static final String PERSONAL = "Address:s AgencyUid:a CardAndHeadPhotoUrl:a CardNo:s CardPhotoUrl:a SocialCreditNumber:s "
            + "City:a CityCode:a DistrictCode:a Gender:a HeadPhotoUrl:s Id:i IdType:i IsEnable:b Name:s PhoneNumber:s "
            + "ProjectId:s ProjectName:a Province:a ProvinceCode:a Region:a RequestSource:s SocialUnitId:i StationCode:s "
            + "StationName:a Status:i Town:a TownCode:a TradeCode:s TradeName:a TrainingMethod:a TypeName:s UnitName:s "
            + "NameInShort:s SkipBinding:b AllowLearnScope:i";
    static final String APPROVE = "CardAndHeadPhotoUrl:s CardNo:s CardPhotoUrl:s Gender:i HeadPhotoUrl:s Id:i IdTypeName:s "
            + "IdType:i IsExemptTrain:i Name:s PhoneNumber:s Remarks:s ReviewStatus:s SocialUnitId:i SocialUnitName:s "
            + "SocialCreditNumber:s StationId:i StationName:s TradeId:i TradeName:s PositionName:s UnitAddress:s";
    static final String TO_BE_EXAM = "BackgroundImgUrl:s EnrollBeginTime:s EnrollEndTime:s ExamBeginTime:s ExamEndTime:s "
            + "ExamEnrollInfoId:i ExamPlace:s ExamProcedure:s ExamProjectInfoId:i ExamProjectName:s ExamProjectNotes:s "
            + "ExamProjectNumber:s IdType:i IsPay:i IsVerification:b PayAmount:i StationCode:s StationId:i StationName:s "
            + "StationNotes:s TradeCode:s TradeId:i TradeName:s TradeNotes:s TypeName:s StudentLearnRecordId:s IsPayed:b IsApprove:b";
    static final String ENROLL_INFO = "AgencyInfoID:a AgencyInfoName:a CardNo:a City:a CityCode:i CreateTime:s CreateUserID:a "
            + "ExamBatchPopulationID:i ExamBatchPopulationName:a ExamNoTrainStatus:a ExamProjectInfoID:i ExamProjectName:s "
            + "Gender:a HandTime:a Id:i IsAllowExamination:i IsDeleted:b IsEnable:b NoLearningExamination:b IsExemptTrain:i "
            + "IsPass:b IsPay:i IsVerification:b Name:a OverdueTime:s PayAmount:i PayOrderNo:a PayTime:a PayWay:a "
            + "PhoneNumber:a Province:a ProvinceCode:i QualifiedLineDuration:d RealityLearnDuration:d Region:a DistrictCode:i "
            + "Remarks:a RequestSource:s SocialUnitID:a StationID:i StationName:s StationNotes:s Status:i StatusName:a "
            + "StudentExamineeAccountId:i StudentExamineeIdentityId:i Town:a TownCode:i TradeID:i TradeName:s TradeNotes:s "
            + "UnitName:a IsQualified:i";
    static final String CHECK = "AgencyInfoId:a Code:i ExamEnrollInfoId:i IdType:i IsExamEnroll:b IsExemptTrain:i "
            + "IsVerification:b StationId:i StationName:s TradeId:i TradeName:s TypeName:s StationCode:s TradeCode:s";
    static final String TO_BE_LEARN = "AgencyInfoId:i AgencyName:s ExamDeviateStudy:i HandsOn:b IsChange:b IsGenerateOrder:b "
            + "OffLine:b Online:b OrderCode:s OrderStatus:i QualifiedLineDuration:d RealityLearnDuration:d StationCode:s "
            + "StationId:i StationName:s Status:i StudentLearnRecordId:i TradeCode:s TradeId:i StudyStatus:i TradeName:s WebUrl:s";
    static final String AGENCY = "Address:s AgencyEnrollNumber:i AgencyUid:s BusinessLicenseImgUrl:s City:s CityCode:s "
            + "ClassRoomOneImgUrl:s ClassRoomTwoImgUrl:s ContactPerson:s ContactPersonPhoneNumber:s CreateTime:s CreateUserId:i "
            + "DistrictCode:s Id:i Intro:s IsDeleted:b IsEnable:b Name:s OperationOneImgUrl:s OperationTwoImgUrl:s PassRate:d "
            + "PassStudentNumber:i ProgramList:l Province:s ProvinceCode:s ReceptionOneImgUrl:s ReceptionTwoImgUrl:s Region:s "
            + "RegisteredCapital:i Remarks:a ScaleCount:i SchoolLicenceImgUrl:s Status:i TownCode:s TrainStudentNumber:i "
            + "TrainingMethod:s WechatAppletHomePageUrl:s WechatAppletId:s";
    static final String PROGRAM = "AgencyInfoId:a CreateTime:a CreateUserId:a HandsOn:b Id:a IsDeleted:a OffLine:b Online:b "
            + "StationCode:a StationId:a StationName:s";
    static final String EFFECTIVE = "AgencyInfoId:i AgencyInfoName:a AllowExam:i CreateTime:s ExamEnrollInfoId:i Id:i "
            + "IsEffective:b IsPayed:b Name:s OnlineDuration:d PhoneNumber:s QualifiedLineDuration:d Remarks:s RequestSource:s "
            + "StationId:i StationName:s Status:i StudentAccountId:i TradeId:i TradeName:s UnitName:s IsFillAddress:b "
            + "IsShowMockExam:b IsShowSimulationPractice:b AllowLearnScope:i IsShowInternalExamination:b";
    static final String COURSE = "Children:l CreateTime:s DataDictionaryId:s HasChildren:b ID:i Icon:s IsDeleted:b IsEnable:b "
            + "IsFinish:a Level:i Name:s ParentId:i SortNo:i";
    static final String VIDEO = "Children:a CreateTime:s DataDictionaryId:s FirstImageUrl:s HasChildren:b ID:i Icon:s "
            + "IsDeleted:b IsEnable:b IsFinish:b Level:i Name:s ParentId:i SortNo:i VideoCode:s VideoDuration:i "
            + "LastStudyTime:i VideoManageId:i VideoName:a VideoUrl:s";
    static final String VIDEO_RECORD = "CreateTime:s CreateUserId:i Id:i IsDeleted:b IsFinish:b LastStudyTime:i "
            + "StudentLearnRecordId:i StudyDuration:i UpdateTime:s UpdateUserId:i VideoManageId:i";
    static final String INVOICE = "Email:s Id:i InvoiceCode:s InvoiceContent:s InvoiceCreateTime:s InvoiceDownloadUrl:s "
            + "InvoiceMoney:s InvoiceMoneyNotTax:s InvoiceMoneyTax:s InvoiceNumber:s InvoiceOnlyCode:s InvoiceStatus:i "
            + "InvoiceStatusMessage:s InvoiceTitle:s CompanyTaxNumber:s InvoiceTitleType:i InvoiceType:i Name:a OrderInfoId:i "
            + "PhoneNumber:s StudentLearnRecord:a";
    static final String CERT = "CertificateDate:s CertificateHolder:s CertificateName:s CertificateNumber:s "
            + "CertificateRegisterDate:s CertificateStatus:i CreateTime:s CreateUserId:i Id:i IsDeleted:b MobilePhone:s "
            + "StationId:i StationName:s TradeId:i TradeName:a UnitName:s";
    static final String UNIT = "Address:s Administrator:a AdministratorPhoneNumber:a CheckStatus:a City:a CityCode:s "
            + "ContactPerson:s DistrictCode:s Id:i LiablePerson:a LiablePersonPhoneNumber:a Province:a ProvinceCode:s Region:a "
            + "SocialCreditNumber:s Town:a TownCode:a UnitName:s";
    static final String STAFF = "CardNo:s CerNo:a CreateTime:s ID:a IdentityId:i IsFill:b IsOurUnit:b Name:s PhoneNumber:s "
            + "StationId:i StationName:s Status:i TradeID:i TradeName:s";
    static final String AREA = "Code:s CreateTime:s CreateUserID:a HasChildren:b Id:i IsDeleted:b IsEnable:b Level:i Name:s "
            + "ParentCode:s ParentId:i Remarks:a SortNo:i";

    private MineArea() {}

    // ---------------------------------------------------------------- shared look-ups

    static JsonObject settings(StandInServer s, String projectId) {
        JsonObject p = HomeArea.project(s, projectId);
        return p == null ? new JsonObject() : p.getAsJsonObject("Settings");
    }

    /** The account's enrolment: by id when given, else its latest active one in the project (unfinished first). */
    static JsonObject enrollment(StandInServer s, JsonObject user, String projectId, String enrollId) {
        List<JsonObject> mine = all(s.enrolls, e -> int_(e, "UserId") == int_(user, "Id") && int_(e, "Status") != 0);
        if (!enrollId.isEmpty() && !"0".equals(enrollId)) return find(mine, e -> str(e, "Id").equals(enrollId));
        String project = projectId.isEmpty() ? str(user, "ProjectId") : projectId;
        JsonObject last = null;
        for (JsonObject e : mine)
            if (str(e, "ProjectId").equals(project) && (last == null || !bool(e, "IsPass") || bool(last, "IsPass"))) last = e;
        return last;
    }

    static JsonObject learnOf(StandInServer s, JsonObject enroll) {
        return enroll == null ? null : find(s.learns, l -> int_(l, "Id") == int_(enroll, "StudentLearnRecordId"));
    }

    static double hours(JsonObject learn) {
        return learn == null ? 0 : Math.round(dbl(learn, "StudySeconds") / 36.0) / 100.0;
    }

    static boolean learned(JsonObject learn, double qualifiedHours) {
        return learn != null && dbl(learn, "StudySeconds") >= qualifiedHours * 3600;
    }

    /** May the account sit the formal exam? Code as HomeCheckIsAllowResponse has it, Message for the screen. */
    static JsonObject check(StandInServer s, JsonObject user, JsonObject e) {
        JsonObject o = e == null ? new JsonObject() : e.deepCopy();
        int code;
        String msg;
        JsonObject set = e == null ? new JsonObject() : settings(s, str(e, "ProjectId"));
        JsonObject learn = learnOf(s, e);
        JsonObject p = e == null ? null : HomeArea.project(s, str(e, "ProjectId"));
        boolean needLearn = e != null && int_(set, "ExamDeviateStudy") != 3 && !bool(set, "NoLearningExamination") && int_(e, "IsExemptTrain") != 1;
        if (e == null) { code = 1001; msg = "您还未报名考试，请先报名"; }
        else if (!bool(e, "IsVerification")) { code = 1001; msg = "请先完成身份确认"; }
        else if (bool(e, "IsPass")) { code = 1003; msg = "您已通过本次考试"; }
        else if (needLearn && learn == null) { code = 1002; msg = "请先选择培训机构进行学习"; }
        else if (needLearn && !learned(learn, dbl(p, "QualifiedLineDuration"))) { code = 1005; msg = "学时未达标，请继续学习"; }
        else { code = 1000; msg = "可以参加考试"; }
        o.addProperty("Code", code);
        o.addProperty("Message", msg);
        o.addProperty("ExamEnrollInfoId", e == null ? 0 : int_(e, "Id"));
        o.addProperty("IsExamEnroll", e != null);
        o.addProperty("IdType", int_(user, "IdType"));
        o.addProperty("TypeName", str(user, "TypeName"));
        o.addProperty("StationId", int_(e, "StationID"));
        o.addProperty("TradeId", int_(e, "TradeID"));
        if (learn != null) o.addProperty("AgencyInfoId", int_(learn, "AgencyInfoId"));
        return o;
    }

    /** A handed-in formal paper: a pass finishes the enrolment and, where the project gives one, issues a certificate. */
    static void examFinished(StandInServer s, JsonObject user, JsonObject paper, boolean pass) {
        JsonObject e = find(s.enrolls, x -> int_(x, "Id") == int_(paper, "EnrollId"));
        String score = String.valueOf((int) dbl(paper, "TotalScore"));
        s.notify(user, "考试成绩通知", "您的" + str(paper, "ExamProjectName") + "考试成绩为" + score + "分，" + (pass ? "已合格。" : "未合格。"));
        if (!pass || e == null) return;
        e.addProperty("IsPass", true);
        e.addProperty("IsQualified", 1);
        e.addProperty("HandTime", str(paper, "HandTime"));
        JsonObject p = HomeArea.project(s, str(e, "ProjectId"));
        if (!bool(p, "IsOrNotSendCertificate")) return;
        int id = s.nextId();
        JsonObject unit = find(s.units, u -> int_(u, "Id") == int_(user, "SocialUnitId"));
        s.certs.add(obj("Id", id, "UserId", int_(user, "Id"), "CertificateNumber", str(p, "ProjectPrefix") + now().substring(0, 4) + id,
                "CertificateHolder", str(user, "Name"), "CertificateName", str(p, "ProjectName") + "合格证明",
                "CertificateDate", now(), "CreateTime", now(), "CertificateStatus", 1, "MobilePhone", str(user, "PhoneNumber"),
                "StationId", int_(e, "StationID"), "StationName", str(e, "StationName"), "TradeId", int_(e, "TradeID"),
                "TradeName", e.get("TradeName"), "UnitName", unit == null ? "" : str(unit, "UnitName")));
    }

    private static JsonObject dict(StandInServer s, int id) { return s.seedItem("dictionary", "Id", id); }

    private static JsonObject agencyOut(StandInServer s, JsonObject a, String stationCode) {
        JsonObject o = a.deepCopy();
        JsonArray programs = new JsonArray();
        for (JsonElement p : a.getAsJsonArray("Programs"))
            if (stationCode.isEmpty() || str(p.getAsJsonObject(), "StationCode").equals(stationCode))
                programs.add(shape(PROGRAM, p.getAsJsonObject()));
        o.add("ProgramList", programs);
        for (String k : a.keySet()) if (k.endsWith("ImgUrl")) o.addProperty(k, s.baseUrl() + str(a, k)); // pictures are served from here
        return shape(AGENCY, o);
    }

    private static JsonObject personal(StandInServer s, JsonObject user) {
        JsonObject o = user.deepCopy();
        JsonObject unit = find(s.units, u -> int_(u, "Id") == int_(user, "SocialUnitId"));
        if (unit != null) for (String k : new String[]{"UnitName", "SocialCreditNumber", "Province", "ProvinceCode", "City",
                "CityCode", "Region", "DistrictCode", "Town", "TownCode", "Address"}) o.add(k, unit.get(k));
        JsonObject e = enrollment(s, user, "", "");
        if (e != null) for (String k : new String[]{"StationCode", "StationName", "TradeCode", "TradeName"}) o.add(k, e.get(k));
        JsonObject learn = learnOf(s, e);
        JsonObject agency = learn == null ? null : s.seedItem("agencies", "Id", int_(learn, "AgencyInfoId"));
        if (agency != null) { o.add("AgencyUid", agency.get("AgencyUid")); o.add("TrainingMethod", agency.get("TrainingMethod")); }
        return shape(PERSONAL, o);
    }

    private static JsonObject unitOr(StandInServer s, int id, int failStatus) {
        JsonObject u = find(s.units, x -> int_(x, "Id") == id);
        if (u == null) throw new Fail(failStatus, "单位不存在");
        return u;
    }

    /** Does the unit lie in this area? The unit search is sent an area's code or, from the area pickers, its row id. */
    private static boolean within(StandInServer s, JsonObject unit, String area) {
        if (area.isEmpty()) return true;
        JsonObject a = s.seedItem("areas", "Id", num(area, -1));
        String code = a == null ? area : str(a, "Code");
        for (String k : new String[]{"ProvinceCode", "CityCode", "DistrictCode", "TownCode"}) if (str(unit, k).equals(code)) return true;
        return false;
    }

    private static boolean manages(JsonObject user, JsonObject unit) {
        String phone = str(user, "PhoneNumber");
        return int_(user, "SocialUnitId") == int_(unit, "Id") || phone.equals(str(unit, "LiablePersonPhoneNumber"))
                || phone.equals(str(unit, "AdministratorPhoneNumber")) || int_(unit, "CreateUserId") == int_(user, "Id");
    }

    // ---------------------------------------------------------------- routes

    static void register(StandInServer s) {
        account(s);
        enrolment(s);
        learning(s);
        orders(s);
        units(s);
        dictionaries(s);
    }

    private static void account(StandInServer s) {
        s.auth("GET studentAccount/getStudentExamineeIdentity", r -> personal(s, r.user));
        s.auth("POST studentAccount/addStudentExamineeIdentity", r -> {
            String name = r.b("Name").trim(), card = r.b("CardNo").trim().toUpperCase();
            int idType = r.b("IdType").isEmpty() ? 1 : r.bi("IdType");
            if (name.isEmpty()) throw new Fail(200, "请输入姓名");
            if (idType == 1 && !card.matches("\\d{17}[\\dX]")) throw new Fail(200, "身份证号码格式不正确");
            if (find(s.users, u -> u != r.user && card.equalsIgnoreCase(str(u, "CardNo"))) != null)
                throw new Fail(200, "该证件号码已被其他账号使用");
            r.user.addProperty("Name", name);
            r.user.addProperty("CardNo", card);
            r.user.addProperty("Gender", r.bi("Gender"));
            r.user.addProperty("IdType", idType);
            r.user.addProperty("TypeName", idType == 1 ? "居民身份证" : "其他证件");
            if (!r.b("HeadPhotoUrl").isEmpty()) r.user.addProperty("HeadPhotoUrl", r.b("HeadPhotoUrl"));
            if (find(s.units, u -> int_(u, "Id") == r.bi("SocialUnitId")) != null) r.user.addProperty("SocialUnitId", r.bi("SocialUnitId"));
            if (!r.b("PositionName").isEmpty()) r.user.addProperty("PositionName", r.b("PositionName"));
            if (int_(r.user, "IdentityId") == 0) r.user.addProperty("IdentityId", s.nextId());
            r.msg = "提交成功";
            return int_(r.user, "IdentityId");
        });
        s.auth("POST studentAccount/modifyStudentExamineePassword", r -> {
            if (!str(r.user, "LoginPassword").equals(r.b("OldPassword"))) throw new Fail(201, "原密码错误");
            if (r.b("NewPasswordOne").length() < 6 || !r.b("NewPasswordOne").equals(r.b("NewPasswordTwo")))
                throw new Fail(201, "两次输入的新密码不一致或少于6位");
            r.user.addProperty("LoginPassword", r.b("NewPasswordOne"));
            r.msg = "密码修改成功";
            return true;
        });
        s.auth("POST studentAccount/changeStudentExamineePhoneNumber", r -> {
            String old = str(r.user, "PhoneNumber"), phone = r.b("NewPhoneNumber");
            if (!phone.matches("1\\d{10}") || s.userByPhone(phone) != null) throw new Fail(201, "新手机号不可用");
            if (r.b("OldCode").isEmpty() || !r.b("OldCode").equals(lastSmsCode(old))) throw new Fail(201, "原手机号验证码错误");
            checkCode(phone, r.b("NewCode"));
            checkCode(old, r.b("OldCode"));
            r.user.addProperty("PhoneNumber", phone);
            r.msg = "手机号已更换";
            return true;
        });
        s.auth("GET studentAccount/deleteStudentExamineeAccount", r -> {
            s.users.remove(r.user);
            s.tokens.values().removeIf(id -> id == int_(r.user, "Id"));
            r.msg = "账号已注销";
            return true;
        });
        s.auth("GET studentAccount/checkIsAllowChangePhoto", r -> find(s.enrolls, e -> int_(e, "UserId") == int_(r.user, "Id")
                && int_(e, "Status") != 0 && bool(e, "IsVerification") && !bool(e, "IsPass")) == null);
        s.auth("POST image/uploadTempImage", r -> {
            byte[] file = r.parts.getOrDefault("file", r.parts.values().stream().findFirst().orElse(null));
            if (file == null || file.length == 0) throw new Fail(201, "请选择图片");
            String name = s.nextId() + ".jpg", url = s.baseUrl() + "appwebapi/image/file/" + name;
            s.images.put("image/file/" + name, file);
            return obj("FileName", name, "SourceName", name, "Webupurl", url, "Weburl", url);
        });
        s.pub("GET appVersion/getLatestAppVersion", r -> shape("AppType:i CreateTime:s CreateUserId:i CreateUserName:a "
                + "DownloadUrl:s Id:i IsDeleted:b IsEnable:b Remarks:s UpdateContent:s UpdateTime:s UpdateUserId:i VersionInfo:s",
                find(all(s.seedList("appVersions"), v -> bool(v, "IsEnable") && str(v, "AppType").equals(r.q("appType"))), v -> true)));
        s.auth("POST api/OpenApi/UpdateStudentGraduateArchive", r -> posted(s, r, "GraduateArchive"));
        s.auth("POST api/OpenApi/AddStudentTrainees", r -> posted(s, r, "StudentTrainees"));
    }

    /** The text of the QR code on the picture, read as JSON; null when the picture has no code or the code no JSON. */
    private static JsonElement cardOf(byte[] picture) {
        try {
            BufferedImage img = ImageIO.read(new ByteArrayInputStream(picture));
            if (img == null) return null;
            int w = img.getWidth(), h = img.getHeight();
            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, img.getRGB(0, 0, w, h, null, 0, w))));
            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
            return JsonParser.parseString(new QRCodeReader().decode(bitmap, hints).getText());
        } catch (ReaderException | IOException | JsonParseException e) {
            return null;
        }
    }

    private static Object posted(StandInServer s, StandInServer.Req r, String kind) {
        JsonObject o = r.body.deepCopy();
        o.addProperty("Kind", kind);
        o.addProperty("UserId", int_(r.user, "Id"));
        o.addProperty("CreateTime", now());
        s.posted.add(o);
        return true;
    }

    private static void enrolment(StandInServer s) {
        s.pub("GET project/getExamEnrollProjectSettings", r -> {
            if (HomeArea.project(s, r.q("projectId")) == null) throw new Fail(201, "项目不存在");
            return shape("EnrollPhotoUpload:i ExaminationsTrainDeadline:i NoLearningExamination:b ExaminationsEnableOrNot:i "
                    + "IsFillPosition:i ExamDeviateStudy:i IsOpenGangAoTaiApply:b", settings(s, r.q("projectId")));
        });
        s.auth("GET studentExam/getToBeExamEnrollProjectInfo", r -> {
            JsonObject p = HomeArea.project(s, r.q("projectId").isEmpty() ? str(r.user, "ProjectId") : r.q("projectId"));
            if (p == null) throw new Fail(201, "请先选择项目");
            JsonObject e = enrollment(s, r.user, str(p, "Id"), "");
            if (e == null || bool(e, "IsPass")) return null;
            JsonObject learn = learnOf(s, e), o = e.deepCopy();
            o.addProperty("ExamEnrollInfoId", int_(e, "Id"));
            o.addProperty("ExamProjectInfoId", int_(p, "Id"));
            o.addProperty("ExamProjectNumber", str(p, "ExamProjectNumber"));
            o.addProperty("StationId", int_(e, "StationID"));
            o.addProperty("TradeId", int_(e, "TradeID"));
            o.addProperty("IdType", int_(r.user, "IdType"));
            o.addProperty("TypeName", str(r.user, "TypeName"));
            o.addProperty("StudentLearnRecordId", String.valueOf(int_(e, "StudentLearnRecordId")));
            o.addProperty("IsPayed", learn != null && bool(learn, "IsPayed"));
            o.addProperty("IsApprove", find(s.approvals, a -> int_(a, "UserId") == int_(r.user, "Id")) != null);
            o.addProperty("EnrollBeginTime", str(p, "StartTime"));
            o.addProperty("EnrollEndTime", str(p, "EndTime"));
            o.addProperty("ExamBeginTime", str(p, "ExamBeginTime"));
            o.addProperty("ExamEndTime", str(p, "ExamEndTime"));
            return shape(TO_BE_EXAM, o);
        });
        // The 港澳台 approval: only an application through the HMT form (addExamEnrollForUncontinental) makes one.
        s.auth("GET studentExam/getStudentApprove", r -> {
            JsonObject a = find(s.approvals, x -> int_(x, "UserId") == int_(r.user, "Id"));
            if (a == null) return null;
            JsonObject o = r.user.deepCopy(), e = enrollment(s, r.user, r.q("projectId"), "");
            JsonObject unit = find(s.units, u -> int_(u, "Id") == int_(r.user, "SocialUnitId"));
            o.add("Id", a.get("Id"));
            o.add("ReviewStatus", a.get("ReviewStatus"));
            o.add("Remarks", a.get("Remarks"));
            o.addProperty("IdTypeName", str(r.user, "TypeName"));
            if (unit != null) {
                o.add("SocialUnitName", unit.get("UnitName"));
                o.add("SocialCreditNumber", unit.get("SocialCreditNumber"));
                o.add("UnitAddress", unit.get("Address"));
            }
            if (e != null) {
                o.addProperty("StationId", int_(e, "StationID"));
                o.addProperty("TradeId", int_(e, "TradeID"));
                for (String k : new String[]{"StationName", "TradeName", "IsExemptTrain", "PositionName"}) o.add(k, e.get(k));
            }
            return shape(APPROVE, o);
        });
        // May the exam of this post/industry still be taken without training? Only once: not after an exempted enrolment.
        s.auth("GET paperStudent/checkHasEnrollProject", r -> find(s.enrolls, e -> int_(e, "UserId") == int_(r.user, "Id")
                && int_(e, "IsExemptTrain") == 1 && str(e, "ProjectId").equals(r.q("projectId"))
                && int_(e, "StationID") == r.qi("stationId", -1) && int_(e, "TradeID") == r.qi("tradeId", 0)) == null);
        s.auth("POST studentExam/addExamEnrollInfoNewVersion", r -> {
            JsonObject p = HomeArea.project(s, r.b("ProjectId").isEmpty() ? str(r.user, "ProjectId") : r.b("ProjectId"));
            if (p == null) throw new Fail(201, "请先选择项目");
            if (str(r.user, "CardNo").isEmpty()) throw new Fail(201, "请先完善个人信息");
            JsonObject open = enrollment(s, r.user, str(p, "Id"), "");
            if (open != null && !bool(open, "IsPass")) throw new Fail(201, "您当前有在考项目，请完成考试后再报名新的岗位或行业课程");
            JsonObject station = dict(s, r.bi("StationId")), trade = dict(s, r.bi("TradeId"));
            if (station == null || int_(station, "DataType") != 1) throw new Fail(201, "请选择岗位");
            if (bool(station, "IsRelation") && trade == null) throw new Fail(201, "请选择行业");
            if (int_(settings(s, str(p, "Id")), "IsFillPosition") == 1 && r.b("PositionName").isEmpty()) throw new Fail(201, "请填写职务");
            JsonObject e = obj("Id", s.nextId(), "UserId", int_(r.user, "Id"), "ProjectId", str(p, "Id"), "ExamProjectInfoID", int_(p, "Id"),
                    "ExamProjectName", str(p, "ProjectName"), "StationID", int_(station, "Id"), "StationName", str(station, "Name"),
                    "StationCode", str(station, "Code"), "StationNotes", str(station, "Content"),
                    "TradeID", trade == null ? 0 : int_(trade, "Id"), "TradeName", trade == null ? null : str(trade, "Name"),
                    "TradeCode", trade == null ? "" : str(trade, "Code"), "IsExemptTrain", "1".equals(r.b("IsExemptTrain")) ? 1 : 0,
                    "IsVerification", false, "IsPass", false, "IsQualified", 0, "Status", 1, "IsEnable", true,
                    "PositionName", r.b("PositionName"), "StudentLearnRecordId", 0, "CreateTime", now(),
                    "QualifiedLineDuration", dbl(p, "QualifiedLineDuration"), "StudentExamineeIdentityId", int_(r.user, "IdentityId"),
                    "SocialUnitID", r.bi("SocialUnitId") > 0 ? r.bi("SocialUnitId") : int_(r.user, "SocialUnitId"));
            s.enrolls.add(e);
            // Where the exam goes with its study (ExamDeviateStudy 2), the enrolment is also the study's order, at the project's agency.
            int deviate = int_(settings(s, str(p, "Id")), "ExamDeviateStudy");
            JsonObject learn = deviate == 2 && int_(e, "IsExemptTrain") == 0
                    ? study(s, r.user, e, s.seedItem("agencies", "Id", int_(p, "AgencyInfoId"))) : null;
            s.notify(r.user, "报名成功", "您已报名" + str(p, "ProjectName") + "（" + str(station, "Name") + "）。");
            r.msg = "报名成功";
            return obj("ExamEnrollId", int_(e, "Id"), "StudentLearnRecordId", learn == null ? 0 : int_(learn, "Id"),
                    "ExamDeviateStudy", deviate, "IsPayed", learn != null && bool(learn, "IsPayed"));
        });
        s.auth("POST studentExam/passVerificationExamEnrollInfo", r -> {
            JsonObject e = enrollment(s, r.user, "", r.b("ExamEnrollInfoId"));
            if (e == null) throw new Fail(201, "报名信息不存在");
            if (!r.b("HeadPhotoUrl").isEmpty()) r.user.addProperty("HeadPhotoUrl", r.b("HeadPhotoUrl"));
            e.addProperty("IsVerification", true);
            r.msg = "身份已确认";
            return learnOf(s, e) != null; // whether the enrolment has its learning record already
        });
        s.auth("POST studentExam/addExamEnrollForUncontinental", r -> { // 港澳台: goes to manual review
            if (r.b("Name").trim().isEmpty() || r.b("CardNo").trim().isEmpty()) throw new Fail(201, "请填写姓名和证件号码");
            if (r.b("CardPhotoUrl").isEmpty() || r.b("CardAndHeadPhotoUrl").isEmpty()) throw new Fail(201, "请上传证件照和手持证件照");
            for (String k : new String[]{"Name", "CardNo", "CardPhotoUrl", "CardAndHeadPhotoUrl", "PositionName"}) r.user.addProperty(k, r.b(k).trim());
            r.user.addProperty("Gender", r.bi("Gender"));
            r.user.addProperty("IdType", r.bi("IdType"));
            r.user.addProperty("TypeName", r.bi("IdType") == 3 ? "台湾居民来往大陆通行证" : "港澳居民来往内地通行证");
            if (int_(r.user, "IdentityId") == 0) r.user.addProperty("IdentityId", s.nextId());
            s.approvals.removeIf(a -> int_(a, "UserId") == int_(r.user, "Id"));
            s.approvals.add(obj("Id", int_(r.user, "IdentityId"), "UserId", int_(r.user, "Id"), "ReviewStatus", "0", "Remarks", "",
                    "ProjectId", r.b("ProjectId"), "CreateTime", now()));
            r.msg = "提交成功，请等待审核";
            return true;
        });
        // A verification token per request; the face service that checks it is the app's stand-in (com/alipay/face).
        s.auth("POST paperStudent/FVBioOnlyDescribeVerifyTokenNew", r -> obj("BizId", "FV" + s.nextId(),
                "Token", UUID.randomUUID().toString().replace("-", "")));
        // The card's fields stand on the photo as a QR code holding one card as JSON ({"name": …, "id_card_number": …,
        // "gender": …}); a photo without one has no cards. The answer is the JSON text, as the OCR service gives it.
        s.auth("POST studentExam/OCRIDCord", r -> {
            if (r.parts.isEmpty()) throw new Fail(201, "请上传证件照片");
            long start = System.currentTimeMillis();
            JsonArray cards = new JsonArray();
            JsonElement card = cardOf(r.parts.getOrDefault("file", r.parts.values().iterator().next()));
            if (card != null && card.isJsonObject()) cards.add(shape("address:s birthday:s gender:s id_card_number:s name:s "
                    + "race:s side:s type:i", card.getAsJsonObject()));
            return GSON.toJson(obj("cards", cards, "image_id", "IMG" + s.nextId(), "request_id", UUID.randomUUID().toString(),
                    "time_used", (int) (System.currentTimeMillis() - start)));
        });
        s.auth("POST studentExam/changeExamEnrollProjectInfo", r -> {
            JsonObject e = enrollment(s, r.user, "", "");
            JsonObject station = dict(s, r.bi("StationId")), trade = dict(s, r.bi("TradeId"));
            if (e == null || bool(e, "IsPass")) throw new Fail(201, "没有可变更的报名");
            if (station == null) throw new Fail(201, "请选择岗位");
            e.addProperty("StationID", int_(station, "Id"));
            e.addProperty("StationName", str(station, "Name"));
            e.addProperty("StationCode", str(station, "Code"));
            e.addProperty("TradeID", trade == null ? 0 : int_(trade, "Id"));
            e.addProperty("TradeName", trade == null ? null : str(trade, "Name"));
            e.addProperty("TradeCode", trade == null ? "" : str(trade, "Code"));
            r.msg = "变更成功";
            return 0;
        });
        s.auth("GET studentExam/cancelStudentEnrollInfo", r -> {
            JsonObject e = enrollment(s, r.user, "", r.q("enrollId"));
            if (e == null || bool(e, "IsPass")) throw new Fail(201, "该报名不能取消");
            e.addProperty("Status", 0);
            e.addProperty("IsEnable", false);
            JsonObject o = r.user.deepCopy();
            for (String k : new String[]{"StationCode", "StationName", "TradeCode", "TradeName"}) o.add(k, e.get(k));
            r.msg = "已取消报名";
            return shape("Address:a AgencyUid:s CardNo:a City:a CreateTime:a Gender:a HeadPhotoUrl:a Name:a PhoneNumber:a "
                    + "StationCode:s StationName:s TradeCode:s TradeName:s TrainingMethod:s TypeName:a UnitName:a", o);
        });
        s.auth("GET studentExam/cancelExemptTraining", r -> {
            JsonObject e = enrollment(s, r.user, "", r.q("enrollId"));
            if (e == null) throw new Fail(201, "报名信息不存在");
            e.addProperty("IsExemptTrain", 0);
            return true;
        });
        s.auth("GET paperStudent/getThisStudentAllExamEnrollInfoList", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject e : all(s.enrolls, e -> int_(e, "UserId") == int_(r.user, "Id") && int_(e, "Status") != 0
                    && (r.q("projectId").isEmpty() || str(e, "ProjectId").equals(r.q("projectId"))))) {
                JsonObject o = e.deepCopy(), set = settings(s, str(e, "ProjectId"));
                for (String k : new String[]{"Name", "CardNo", "PhoneNumber", "Gender"}) o.add(k, r.user.get(k));
                o.addProperty("StudentExamineeAccountId", int_(r.user, "Id"));
                o.addProperty("RealityLearnDuration", hours(learnOf(s, e)));
                o.addProperty("NoLearningExamination", bool(set, "NoLearningExamination"));
                o.addProperty("IsAllowExamination", int_(check(s, r.user, e), "Code") == 1000 ? 1 : 0);
                o.addProperty("RequestSource", "Android");
                out.add(shape(ENROLL_INFO, o));
            }
            return out;
        });
        s.auth("GET paperStudent/getStudentUncheckExamPaper", r -> find(s.papers, p -> int_(p, "UserId") == int_(r.user, "Id")
                && "exam".equals(str(p, "Kind")) && str(p, "HandTime").isEmpty()
                && (r.q("projectId").isEmpty() || str(p, "ProjectId").equals(r.q("projectId")))) != null);
        StandInServer.Route allow = r -> {
            JsonObject c = check(s, r.user, enrollment(s, r.user, r.q("projectId"), r.q("examEnrollInfoId")));
            r.msg = str(c, "Message");
            return shape(CHECK, c);
        };
        s.auth("GET paperStudent/homeCheckIsAllowToExamine", allow);
        s.auth("GET paperStudent/personalCheckIsAllowToExamine", allow);
    }

    private static void learning(StandInServer s) {
        StandInServer.Route toBeLearn = r -> {
            JsonObject e = enrollment(s, r.user, r.q("projectId"), "");
            if (e == null) return null;
            JsonObject learn = learnOf(s, e), o = e.deepCopy();
            o.addProperty("StationId", int_(e, "StationID"));
            o.addProperty("TradeId", int_(e, "TradeID"));
            o.addProperty("ExamDeviateStudy", int_(settings(s, str(e, "ProjectId")), "ExamDeviateStudy"));
            o.addProperty("RealityLearnDuration", hours(learn));
            o.addProperty("Status", bool(e, "IsPass") ? 2 : 1);
            if (learn != null) {
                JsonObject agency = s.seedItem("agencies", "Id", int_(learn, "AgencyInfoId"));
                JsonObject program = find(all(agency.getAsJsonArray("Programs"), x -> true), x -> str(x, "StationCode").equals(str(e, "StationCode")));
                for (String k : new String[]{"Online", "OffLine", "HandsOn"}) o.addProperty(k, bool(program, k));
                o.addProperty("AgencyInfoId", int_(agency, "Id"));
                o.addProperty("AgencyName", str(agency, "Name"));
                o.addProperty("IsChange", !bool(e, "IsPass"));
                o.addProperty("IsGenerateOrder", dbl(learn, "LearningFee") > 0);
                o.addProperty("OrderCode", str(learn, "OrderCode"));
                o.addProperty("OrderStatus", bool(learn, "IsPayed") ? 1 : 0);
                o.addProperty("StudyStatus", learned(learn, dbl(e, "QualifiedLineDuration")) ? 2 : 1);
            }
            return shape(TO_BE_LEARN, o);
        };
        s.auth("GET studentLearnRecord/getToBeLearnEnrollInfoNewVersion", toBeLearn);
        s.auth("GET studentLearnRecord/getToBeLearnEnrollInfo", toBeLearn);
        s.pub("GET agencyInfo/getAgencyInfoListByStationId", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject a : all(s.seedList("agencies"), a -> bool(a, "IsEnable")
                    && (r.q("projectId").isEmpty() || a.getAsJsonArray("ProjectIds").contains(new com.google.gson.JsonPrimitive(r.qi("projectId", -1))))
                    && (r.q("stationCode").isEmpty() || find(all(a.getAsJsonArray("Programs"), x -> true), x -> str(x, "StationCode").equals(r.q("stationCode"))) != null)))
                out.add(agencyOut(s, a, r.q("stationCode")));
            return out;
        });
        s.pub("GET agencyInfo/getAgencyInfoById", r -> {
            JsonObject a = s.seedItem("agencies", "Id", r.qi("id", -1));
            if (a == null) throw new Fail(201, "培训机构不存在");
            return agencyOut(s, a, "");
        });
        StandInServer.Route choose = r -> {
            boolean change = r.b("_change").equals("1");
            // A change comes from the learning screen, which has no enrolment id (it sends the agency's id
            // there): the account's current enrolment in the project is the one changed.
            JsonObject e = enrollment(s, r.user, r.b("ProjectId"), change ? "" : r.b("ExamEnrollInfoId"));
            JsonObject agency = s.seedItem("agencies", "Id", r.bi("AgencyInfoId"));
            if (e == null) throw new Fail(200, "请先报名考试");
            if (agency == null) throw new Fail(200, "请选择培训机构");
            JsonObject learn = learnOf(s, e);
            if (learn != null && !change) throw new Fail(200, "您已报名学习");
            if (learn == null && change) throw new Fail(200, "您还没有报名学习");
            learn = study(s, r.user, e, agency);
            r.msg = change ? "变更成功" : "报名学习成功";
            return obj("StudentLearnRecordId", int_(learn, "Id"), "OrderCode", str(learn, "OrderCode"));
        };
        s.auth("POST studentLearnRecord/registrationStudentLearn", choose);
        s.auth("POST studentLearnRecord/changeStudentLearn", r -> { r.body.addProperty("_change", "1"); return choose.call(r); });
        s.auth("GET studyVideoRecord/getVideoStudyInfo", r -> {
            JsonObject learn = find(s.learns, l -> int_(l, "UserId") == int_(r.user, "Id") && str(l, "Id").equals(r.q("studentLearnRecordId")));
            if (learn == null) throw new Fail(201, "请先报名学习");
            JsonObject videos = learn.getAsJsonObject("Videos");
            JsonArray materials = new JsonArray();
            for (JsonObject m : all(s.seedList("courses"), x -> true)) {
                JsonObject mo = m.deepCopy();
                JsonArray chapters = new JsonArray();
                for (JsonElement c : m.getAsJsonArray("Children")) {
                    JsonObject co = c.getAsJsonObject().deepCopy();
                    JsonArray vids = new JsonArray();
                    for (JsonElement v : c.getAsJsonObject().getAsJsonArray("Children")) {
                        JsonObject vo = v.getAsJsonObject().deepCopy(), progress = videos.getAsJsonObject(str(vo, "VideoManageId"));
                        if (progress != null) { vo.add("LastStudyTime", progress.get("LastStudyTime")); vo.add("IsFinish", progress.get("IsFinish")); }
                        vids.add(shape(VIDEO, vo));
                    }
                    co.add("Children", vids);
                    co.addProperty("HasChildren", vids.size() > 0);
                    chapters.add(shape(COURSE, co));
                }
                mo.add("Children", chapters);
                mo.addProperty("HasChildren", chapters.size() > 0);
                materials.add(shape(COURSE, mo));
            }
            // No video studied yet: no record, and the player starts at the first video.
            JsonObject last = learn.has("Last") ? shape(VIDEO_RECORD, learn.getAsJsonObject("Last")) : null;
            return obj("DubboStudyVideoRecordRes", last, "MaterialAndVideoList", materials);
        });
        s.auth("POST studyVideoRecord/recordVideoStudy", r -> {
            JsonObject learn = find(s.learns, l -> int_(l, "UserId") == int_(r.user, "Id") && int_(l, "Id") == r.bi("StudentLearnRecordId"));
            if (learn == null) throw new Fail(200, "学习记录不存在");
            String video = r.b("VideoManageId");
            if (!videoIds(s.seedList("courses")).contains(video)) throw new Fail(200, "视频不存在");
            int seconds = Math.max(0, Math.min(30, r.bi("StudyDuration")));
            JsonObject progress = learn.getAsJsonObject("Videos").has(video) ? learn.getAsJsonObject("Videos").getAsJsonObject(video)
                    : obj("Id", s.nextId(), "StudentLearnRecordId", int_(learn, "Id"), "VideoManageId", num(video, 0),
                    "CreateTime", now(), "StudyDuration", 0, "IsFinish", false);
            progress.addProperty("LastStudyTime", r.bi("LastStudyTime"));
            progress.addProperty("StudyDuration", int_(progress, "StudyDuration") + seconds);
            progress.addProperty("IsFinish", bool(progress, "IsFinish") || "true".equals(r.b("IsFinish")));
            progress.addProperty("UpdateTime", now());
            learn.getAsJsonObject("Videos").add(video, progress);
            learn.add("Last", progress);
            learn.addProperty("StudySeconds", int_(learn, "StudySeconds") + seconds);
            return true;
        });
        s.auth("GET studyExamRecord/getAllMyStudyCoursePage", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject l : all(s.learns, l -> int_(l, "UserId") == int_(r.user, "Id")
                    && (r.q("projectId").isEmpty() || str(l, "ProjectId").equals(r.q("projectId"))))) {
                JsonObject e = find(s.enrolls, x -> int_(x, "Id") == int_(l, "EnrollId"));
                int status = !bool(l, "IsPayed") && dbl(l, "LearningFee") > 0 ? 2 : e != null && bool(e, "IsPass") ? 4 : 1;
                out.add(shape("CourseStatus:i CreateTime:s ExamProjectName:s IsAllowStudy:b IsPayed:b LearnSource:i OnlineDuration:d "
                        + "OrderCode:s OrderId:i OrderTotal:d QualifiedLineDuration:d StationId:i StudentLearnRecordId:i TradeId:i TradeName:a",
                        obj("CourseStatus", status, "CreateTime", str(l, "CreateTime"),
                                "ExamProjectName", str(e, "ExamProjectName"), "IsAllowStudy", true, "IsPayed", bool(l, "IsPayed"),
                                "LearnSource", dbl(l, "LearningFee") > 0 ? 0 : 1, "OnlineDuration", hours(l), "OrderCode", str(l, "OrderCode"), "OrderId", int_(l, "Id"),
                                "OrderTotal", dbl(l, "LearningFee"), "QualifiedLineDuration", dbl(e, "QualifiedLineDuration"),
                                "StationId", int_(e, "StationID"), "StudentLearnRecordId", int_(l, "Id"), "TradeId", int_(e, "TradeID"),
                                "TradeName", e.get("TradeName"))));
            }
            return page(out, r.qi("pageIndex", 1), r.qi("pageSize", 10));
        });
        s.auth("GET studentLearnRecord/getEffectiveLearnRecord", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject e : all(s.enrolls, e -> int_(e, "UserId") == int_(r.user, "Id") && int_(e, "Status") != 0
                    && (r.q("projectId").isEmpty() || str(e, "ProjectId").equals(r.q("projectId"))))) {
                JsonObject l = learnOf(s, e), o = e.deepCopy();
                JsonObject agency = l == null ? null : s.seedItem("agencies", "Id", int_(l, "AgencyInfoId"));
                o.addProperty("ExamEnrollInfoId", int_(e, "Id"));
                o.addProperty("Id", l == null ? 0 : int_(l, "Id"));
                o.addProperty("AgencyInfoId", l == null ? 0 : int_(l, "AgencyInfoId"));
                o.addProperty("AgencyInfoName", agency == null ? null : str(agency, "Name"));
                o.addProperty("StationId", int_(e, "StationID"));
                o.addProperty("TradeId", int_(e, "TradeID"));
                o.addProperty("OnlineDuration", hours(l));
                o.addProperty("IsPayed", l != null && bool(l, "IsPayed"));
                o.addProperty("IsEffective", true);
                o.addProperty("IsShowMockExam", true);
                o.addProperty("IsShowSimulationPractice", true);
                o.addProperty("AllowExam", int_(check(s, r.user, e), "Code") == 1000 ? 1 : 0);
                for (String k : new String[]{"Name", "PhoneNumber", "AllowLearnScope"}) o.add(k, r.user.get(k));
                out.add(shape(EFFECTIVE, o));
            }
            return out;
        });
    }

    /** The enrolment's learning record and order at the agency (made when it has none): nothing to pay counts paid; a fee stays unpaid. */
    private static JsonObject study(StandInServer s, JsonObject user, JsonObject e, JsonObject agency) {
        JsonObject learn = learnOf(s, e);
        if (learn == null) {
            int id = s.nextId();
            s.learns.add(learn = obj("Id", id, "UserId", int_(user, "Id"), "EnrollId", int_(e, "Id"), "ProjectId", str(e, "ProjectId"),
                    "OrderCode", "OD" + now().replaceAll("\\D", "") + id, "IsPayed", false, "StudySeconds", 0,
                    "Videos", new JsonObject(), "CreateTime", now()));
            e.addProperty("StudentLearnRecordId", id);
        }
        learn.addProperty("AgencyInfoId", int_(agency, "Id"));
        learn.addProperty("LearningFee", dbl(agency, "LearningFee"));
        learn.addProperty("IsPayed", dbl(agency, "LearningFee") == 0);
        learn.addProperty("PostTeachMaterialMethod", int_(agency, "PostTeachMaterialMethod"));
        return learn;
    }

    private static JsonObject order(StandInServer s, JsonObject user, String learnId, String orderCode) {
        JsonObject l = find(s.learns, x -> int_(x, "UserId") == int_(user, "Id")
                && (str(x, "Id").equals(learnId) || !orderCode.isEmpty() && str(x, "OrderCode").equals(orderCode)));
        if (l == null) throw new Fail(200, "订单不存在");
        return l;
    }

    private static void orders(StandInServer s) {
        s.auth("GET studentLearnRecord/getToBeLearnRecordInfo", r -> {
            JsonObject l = order(s, r.user, r.q("studentLearnRecordId"), r.q("orderCode"));
            JsonObject e = find(s.enrolls, x -> int_(x, "Id") == int_(l, "EnrollId")), o = l.deepCopy();
            o.addProperty("StudentAccountId", int_(r.user, "Id"));
            o.addProperty("StationId", int_(e, "StationID"));
            o.addProperty("TradeId", int_(e, "TradeID"));
            for (String k : new String[]{"StationName", "StationCode", "TradeName", "TradeCode"}) o.add(k, e.get(k));
            for (String k : new String[]{"Name", "PhoneNumber"}) o.add(k, r.user.get(k));
            return shape("LearningFee:d Name:s OrderCode:s PhoneNumber:s PostTeachMaterialMethod:i StationCode:s StationId:i "
                    + "StationName:s StudentAccountId:i TradeCode:s TradeId:i TradeName:a", o);
        });
        s.auth("POST orderInfo/getPrepayNo", r -> {
            JsonObject l = order(s, r.user, r.b("StudentLearnRecordId"), r.b("OrderCode"));
            if (bool(l, "IsPayed")) throw new Fail(200, "订单已支付");
            if (Math.abs(dbl(l, "LearningFee") - dbl(r.body, "LearningFee")) > 0.001) throw new Fail(200, "订单金额不符");
            for (String k : new String[]{"ProvinceCode", "CityCode", "DistrictCode", "Address"}) l.addProperty("Post" + k, r.b(k));
            String nonce = Long.toHexString(RANDOM.nextLong()), ts = String.valueOf(System.currentTimeMillis() / 1000);
            String prepay = "prepay" + str(l, "OrderCode");
            l.addProperty("PrepayId", prepay);
            // Partnerid is empty here, the prepay id is only "prepay" plus the order code, and
            // Sign is just the hex of Java's String.hashCode over the prepay id, nonce and
            // timestamp. WeChat Pay's app payment works otherwise: it needs the merchant id, a
            // prepay id issued by WeChat, and a signature made with the merchant's key over these
            // fields.
            return obj("Partnerid", "", "Prepayid", prepay, "Packagestr", "Sign=WXPay", "Noncestr", nonce, "Timestamp", ts,
                    "Sign", Integer.toHexString((prepay + nonce + ts).hashCode()), "OrderCode", str(l, "OrderCode"));
        });
        s.auth("GET orderInfo/getOrderStatusByOrderCode", r -> {
            JsonObject l = order(s, r.user, "", r.q("orderCode"));
            if (!bool(l, "IsPayed")) throw new Fail(200, "订单未支付");
            return true;
        });
        s.auth("GET orderInfo/deleteOrderInfo", r -> {
            JsonObject l = order(s, r.user, r.q("studentLearnRecordId"), "");
            if (bool(l, "IsPayed")) throw new Fail(200, "订单已支付，不能取消");
            s.learns.remove(l);
            JsonObject e = find(s.enrolls, x -> int_(x, "Id") == int_(l, "EnrollId"));
            if (e != null) e.addProperty("StudentLearnRecordId", 0);
            r.msg = "订单已取消";
            return true;
        });
        s.auth("GET orderInvoiceInfo/getAllMyInvoicePage", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject l : all(s.learns, l -> int_(l, "UserId") == int_(r.user, "Id") && dbl(l, "LearningFee") > 0 && bool(l, "IsPayed"))) {
                JsonObject e = find(s.enrolls, x -> int_(x, "Id") == int_(l, "EnrollId"));
                JsonObject inv = find(s.invoices, i -> int_(i, "OrderInfoId") == int_(l, "Id"));
                out.add(obj("CreateTime", str(l, "CreateTime"), "ExamProjectName", str(e, "ExamProjectName"),
                        "InvoiceStatus", inv == null ? 0 : int_(inv, "InvoiceStatus"), "OrderCode", str(l, "OrderCode"),
                        "OrderId", int_(l, "Id"), "OrderInvoiceId", inv == null ? 0 : int_(inv, "Id"), "OrderTotal", dbl(l, "LearningFee"),
                        "StudentLearnRecordId", int_(l, "Id"), "TradeId", int_(e, "TradeID"), "TradeName", e.get("TradeName")));
            }
            return out;
        });
        s.auth("POST orderInvoiceInfo/leqiApplyInvoice", r -> {
            JsonObject l = order(s, r.user, r.b("OrderInfoId"), r.b("OrderCode"));
            if (!bool(l, "IsPayed")) throw new Fail(200, "订单未支付，不能开票");
            JsonObject before = find(s.invoices, i -> int_(i, "OrderInfoId") == int_(l, "Id"));
            if (before != null && int_(before, "InvoiceStatus") != 2) throw new Fail(200, "该订单已申请开票");
            if (!r.b("Email").isEmpty() && !r.b("Email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(200, "请输入正确的邮箱");
            if (r.b("InvoiceTitle").isEmpty()) throw new Fail(200, "请输入发票抬头");
            if (r.bi("InvoiceTitleType") == 1 && r.b("CompanyTaxNumber").isEmpty()) throw new Fail(200, "请输入单位税号");
            JsonObject inv = r.body.deepCopy();
            inv.addProperty("Id", s.nextId());
            inv.addProperty("OrderInfoId", int_(l, "Id"));
            inv.addProperty("UserId", int_(r.user, "Id"));
            inv.addProperty("InvoiceMoney", String.format("%.2f", dbl(l, "LearningFee")));
            inv.addProperty("InvoiceStatus", 1);
            inv.addProperty("InvoiceStatusMessage", "开票中");
            inv.addProperty("InvoiceContent", "培训费");
            inv.addProperty("InvoiceCreateTime", now());
            s.invoices.remove(before); // an issued invoice is replaced by the new application
            s.invoices.add(inv);
            r.msg = "开票申请已提交";
            return true;
        });
        s.auth("GET orderInvoiceInfo/getStudentInvoiceData", r -> {
            JsonObject inv = find(s.invoices, i -> int_(i, "UserId") == int_(r.user, "Id") && str(i, "Id").equals(r.q("id")));
            if (inv == null) throw new Fail(200, "发票不存在");
            return shape(INVOICE, inv);
        });
        // ------------------------------------------------------------ certificates
        s.auth("GET certificate/getMyCertificateList", r -> {
            List<JsonObject> mine = all(s.certs, c -> int_(c, "UserId") == int_(r.user, "Id"));
            return page(shapes(CERT, mine), r.qi("pageIndex", 1), r.qi("pageSize", 10)).get("Data");
        });
        s.auth("GET certificateRegister/getCertificateRegisterByIdList", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject g : all(s.certRegs, g -> int_(g, "UserId") == int_(r.user, "Id") && str(g, "CertificateId").equals(r.q("certificateId")))) {
                JsonObject c = find(s.certs, x -> int_(x, "Id") == int_(g, "CertificateId")), u = find(s.units, x -> int_(x, "Id") == int_(g, "SocialUnitId"));
                JsonObject o = c.deepCopy();
                o.add("Id", g.get("Id"));
                o.addProperty("CertificateHolderName", str(c, "CertificateHolder"));
                o.addProperty("CertificateHolderPhoneNumer", str(c, "MobilePhone"));
                o.add("CertificateRegisterDate", g.get("CreateTime"));
                o.addProperty("Status", 1);
                o.add("SocialUnit", shape("Address:a Administrator:a AdministratorPhoneNumber:a City:s ContactPerson:s Id:i "
                        + "LiablePerson:a LiablePersonPhoneNumber:a Province:s Region:s SocialCreditNumber:s UnitName:s", u));
                out.add(shape("CertificateDate:s CertificateHolderName:s CertificateHolderPhoneNumer:a CertificateName:s "
                        + "CertificateNumber:s CertificateRegisterDate:s Id:i SocialUnit:o StationId:a StationName:a Status:i "
                        + "TradeId:a TradeName:a", o));
            }
            return out;
        });
        s.auth("POST certificateRegister/registrationCertificate", r -> {
            JsonObject c = find(s.certs, x -> int_(x, "UserId") == int_(r.user, "Id") && int_(x, "Id") == r.bi("CertificateId"));
            if (c == null) throw new Fail(201, "证书不存在");
            unitOr(s, r.bi("SocialUnitId"), 201);
            s.certRegs.add(obj("Id", s.nextId(), "UserId", int_(r.user, "Id"), "CertificateId", int_(c, "Id"),
                    "SocialUnitId", r.bi("SocialUnitId"), "CreateTime", now()));
            c.addProperty("CertificateRegisterDate", now());
            r.msg = "登记成功";
            return true;
        });
    }

    /** The issuer's side: each invoice still being issued gets its number and its PDF. */
    static void issueInvoices(StandInServer s) {
        for (JsonObject inv : s.invoices) {
            if (int_(inv, "InvoiceStatus") != 1) continue;
            String number = String.format("%08d", int_(inv, "Id")), name = "invoice/file/" + number + ".pdf";
            String pdf = "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n"
                    + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n";
            s.images.put(name, pdf.getBytes(java.nio.charset.StandardCharsets.US_ASCII));
            inv.addProperty("InvoiceStatus", 2);
            inv.addProperty("InvoiceStatusMessage", "已开票");
            inv.addProperty("InvoiceNumber", number);
            inv.addProperty("InvoiceDownloadUrl", s.baseUrl() + "appwebapi/" + name);
        }
    }

    private static void units(StandInServer s) {
        s.auth("GET socialUnit/getSocialUnitListByKeyWord", r -> shapes(UNIT, all(s.units, u -> str(u, "UnitName").contains(r.q("keyWord"))
                && within(s, u, r.q("provinceCode")) && within(s, u, r.q("cityCode"))
                && within(s, u, r.q("districtCode")) && within(s, u, r.q("townCode")))));
        s.auth("POST socialUnit/addSocialUnitChaosByApp", r -> {
            String name = r.b("UnitName").trim(), credit = r.b("SocialCreditNumber").trim();
            if (name.isEmpty()) throw new Fail(200, "请输入单位名称");
            JsonObject u = find(s.units, x -> credit.isEmpty() ? str(x, "UnitName").equals(name) : str(x, "SocialCreditNumber").equals(credit));
            if (u == null) {
                String district = r.b("DistrictCode").isEmpty() ? r.b("RegionCode") : r.b("DistrictCode");
                s.units.add(u = obj("Id", s.nextId(), "UnitName", name, "SocialCreditNumber", credit, "ProvinceCode", r.b("ProvinceCode"),
                        "CityCode", r.b("CityCode"), "DistrictCode", district, "TownCode", r.b("TownCode"), "Address", r.b("Address"),
                        "Province", HomeArea.areaName(s, r.b("ProvinceCode")), "City", HomeArea.areaName(s, r.b("CityCode")),
                        "Region", HomeArea.areaName(s, district), "Town", HomeArea.areaName(s, r.b("TownCode")), "UnitType", 1,
                        "CheckStatus", 0, "CreateUserId", int_(r.user, "Id"), "CreateTime", now()));
            }
            r.msg = "添加成功";
            return int_(u, "Id");
        });
        s.auth("GET socialUnit/getStudentSocialUnitChaosById", r -> {
            JsonObject u = unitOr(s, r.qi("id", -1), 201), o = u.deepCopy();
            Map<String, JsonArray> byStation = new LinkedHashMap<>();
            Map<String, Integer> types = new LinkedHashMap<>();
            for (JsonObject st : all(s.staff, x -> int_(x, "SocialUnitID") == int_(u, "Id"))) {
                byStation.computeIfAbsent(str(st, "StationName"), k -> new JsonArray()).add(shape("CheckStatus:i CreateTime:s ID:i "
                        + "IsDeleted:b Name:s PhoneNumber:s ResourceType:i SocialUnitID:i StationID:i StationName:s Status:i TradeID:i", st));
                types.put(str(st, "StationName"), int_(st, "StationID"));
            }
            JsonArray data = new JsonArray();
            byStation.forEach((name, list) -> data.add(obj("PersonType", types.get(name), "StationName", name, "StaffList", list)));
            o.add("Data", data);
            o.addProperty("IsAuthority", manages(r.user, u));
            return shape("Address:s Administrator:a AdministratorId:a AdministratorPhoneNumber:a City:s CityCode:i Data:l Id:i "
                    + "IsAuthority:b LiablePerson:a LiablePersonId:a LiablePersonPhoneNumber:a ProvinceCode:i Region:a DistrictCode:i "
                    + "SocialCreditNumber:s Town:a TownCode:i UnitName:s UnitType:i", o);
        });
        s.auth("POST socialUnit/addSocialUnitAndStaff", r -> {
            JsonObject u = r.bi("ID") > 0 ? unitOr(s, r.bi("ID"), 201) : null;
            if (u != null && !manages(r.user, u)) throw new Fail(201, "您没有该单位的编辑权限");
            if (r.b("UnitName").trim().isEmpty()) throw new Fail(201, "请输入单位名称");
            if (u == null) s.units.add(u = obj("Id", s.nextId(), "CreateUserId", int_(r.user, "Id"), "CreateTime", now(), "CheckStatus", 0));
            for (String[] k : new String[][]{{"UnitName", "UnitName"}, {"SocialCreditNumber", "SocialCreditNumber"}, {"UnitType", "UnitType"},
                    {"ProvinceID", "ProvinceCode"}, {"CityID", "CityCode"}, {"RegionID", "DistrictCode"}, {"TownID", "TownCode"},
                    {"Address", "Address"}, {"LiablePerson", "LiablePerson"}, {"LiablePersonPhoneNumber", "LiablePersonPhoneNumber"},
                    {"Administrator", "Administrator"}, {"AdministratorPhoneNumber", "AdministratorPhoneNumber"}})
                if (r.body.has(k[0])) u.add(k[1], r.body.get(k[0]));
            // The area fields may name an area by its row id (FirefightersOurUnitActivity sends "ProvinceID":"1"): kept as its code.
            for (String k : new String[]{"ProvinceCode", "CityCode", "DistrictCode", "TownCode"}) {
                JsonObject a = s.seedItem("areas", "Id", num(str(u, k), -1));
                if (a != null) u.addProperty(k, str(a, "Code"));
            }
            int unitId = int_(u, "Id");
            for (JsonElement d : r.body.has("Data") ? r.body.getAsJsonArray("Data") : new JsonArray()) {
                JsonObject in = d.getAsJsonObject(), station = dict(s, int_(in, "StationID"));
                if (str(in, "Name").isEmpty() || !str(in, "PhoneNumber").matches("1\\d{10}")) throw new Fail(201, "请填写人员姓名和正确的手机号");
                JsonObject st = int_(in, "ID") > 0 ? find(s.staff, x -> int_(x, "ID") == int_(in, "ID") && int_(x, "SocialUnitID") == unitId) : null;
                if (st == null) s.staff.add(st = obj("ID", s.nextId(), "SocialUnitID", unitId, "CreateTime", now()));
                st.add("Name", in.get("Name"));
                st.add("PhoneNumber", in.get("PhoneNumber"));
                st.addProperty("StationID", int_(in, "StationID"));
                st.addProperty("StationName", station == null ? "其他" : str(station, "Name"));
            }
            r.msg = "保存成功";
            return true;
        });
        s.auth("GET statisticUnit/getTrainingAndQualifiedStaffs", r -> {
            JsonObject u = find(s.units, x -> int_(x, "Id") == r.qi("socialUnitId", -1));
            if (u == null) return null;
            JsonArray training = new JsonArray(), qualified = new JsonArray();
            List<JsonObject> members = all(s.staff, x -> int_(x, "SocialUnitID") == int_(u, "Id"));
            for (JsonObject st : members) {
                JsonObject user = s.userByPhone(str(st, "PhoneNumber"));
                List<JsonObject> es = user == null ? new ArrayList<>() : all(s.enrolls, e -> int_(e, "UserId") == int_(user, "Id") && int_(e, "Status") != 0);
                if (es.isEmpty()) continue;
                JsonObject e = es.get(es.size() - 1), o = st.deepCopy();
                o.add("CardNo", user.get("CardNo"));
                o.addProperty("StationId", int_(e, "StationID"));
                o.add("TradeName", e.get("TradeName"));
                o.addProperty("TradeID", int_(e, "TradeID"));
                o.addProperty("IsOurUnit", true);
                JsonObject cert = find(s.certs, c -> int_(c, "UserId") == int_(user, "Id"));
                if (cert != null) o.add("CerNo", cert.get("CertificateNumber"));
                (bool(e, "IsPass") ? qualified : training).add(shape(STAFF, o));
            }
            int all = members.size(), done = qualified.size(), inTraining = training.size();
            return obj("QualifiedStaffs", obj("Staffs", done, "TrainStaffs", all, "Rate", all == 0 ? 0.0 : (double) done / all, "StaffList", qualified),
                    "TrainingStaffs", obj("Staffs", inTraining, "TrainStaffs", all, "Rate", all == 0 ? 0.0 : (double) inTraining / all, "StaffList", training));
        });
        s.auth("GET socialUnit/getProjectBySocialUnitId", r -> {
            JsonObject u = unitOr(s, r.qi("socialUnitId", -1), 201);
            return shapes("CityCode:s CreateTime:s CreateUserId:i DepartmentInfoId:i DistrictCode:s EndTime:s Id:i IsDeleted:b "
                    + "IsEnable:b ProjectName:s ProjectPrefix:s ProvinceCode:s StartTime:s TownCode:s UpdateTime:s UpdateUserId:i",
                    all(s.seedList("projects"), p -> bool(p, "IsEnable") && str(p, "CityCode").equals(str(u, "CityCode"))));
        });
        s.auth("GET socialUnit/deleteSocialUnitStaff", r -> {
            JsonObject st = find(s.staff, x -> str(x, "ID").equals(r.q("staffId")));
            if (st == null) throw new Fail(201, "人员不存在");
            if (!manages(r.user, unitOr(s, int_(st, "SocialUnitID"), 201))) throw new Fail(201, "您没有该单位的编辑权限");
            s.staff.remove(st);
            r.msg = "删除成功";
            return true;
        });
    }

    private static void dictionaries(StandInServer s) {
        s.pub("GET areaDictionary/getAreaDictionaryListWithCode", r -> {
            String parent = r.q("parentCode").isEmpty() ? "100000" : r.q("parentCode");
            JsonObject byId = s.seedItem("areas", "Id", num(parent, -1));
            return areas(s, a -> str(a, "ParentCode").equals(parent) || byId != null && !"100000".equals(parent)
                    && str(a, "ParentCode").equals(str(byId, "Code")), r.q("level"));
        });
        s.pub("GET project/getProjectAreaDictionaryListWithCode", r -> {
            List<JsonObject> projects = all(s.seedList("projects"), p -> bool(p, "IsEnable"));
            return areas(s, a -> (r.q("provinceCode").isEmpty() ? int_(a, "Level") == 2 : str(a, "ParentCode").equals(r.q("provinceCode")))
                    && find(projects, p -> str(p, "CityCode").equals(str(a, "Code")) || str(p, "DistrictCode").equals(str(a, "Code"))) != null,
                    r.q("level"));
        });
        s.pub("GET baseDictionary/getStationTradeList", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject d : all(s.seedList("dictionary"), d -> (r.q("dataType").isEmpty() || str(d, "DataType").equals(r.q("dataType")))
                    && (r.q("unitType").isEmpty() || ("," + str(d, "SocialUnitType") + ",").contains("," + r.q("unitType") + ",")))) {
                JsonObject o = d.deepCopy();
                o.addProperty("IsEnable", true);
                out.add(shape("Code:s Content:s CreateTime:s CreateUserId:i DataType:i DepartmentInfoId:i Id:i IsDeleted:b IsEnable:b "
                        + "IsRelation:b Name:s Remarks:a ReservedFieldInt:d ReservedFieldString:a SocialUnitType:s SortNo:i TradeType:i", o));
            }
            return out;
        });
        s.pub("GET project/getAppointProjectSettings", r -> {
            List<JsonObject> found = all(s.seedList("settings"), x -> str(x, "Namespace").equals(r.q("namespace"))
                    && (int_(x, "ProjectId") == 0 || str(x, "ProjectId").equals(r.q("projectId"))));
            if (found.isEmpty()) return null;
            JsonObject o = found.get(found.size() - 1).deepCopy();
            o.add("SettingsNamespace", o.get("Namespace"));
            return shape("CreateTime:s CreateUserId:i DdKey:i Id:i IsDeleted:b Namespace:s ProjectId:i Remarks:s SettingsNamespace:s", o);
        });
    }

    private static List<String> videoIds(JsonArray nodes) {
        List<String> ids = new ArrayList<>();
        for (JsonElement n : nodes) {
            JsonObject o = n.getAsJsonObject();
            if (o.has("VideoManageId")) ids.add(str(o, "VideoManageId"));
            if (o.has("Children")) ids.addAll(videoIds(o.getAsJsonArray("Children")));
        }
        return ids;
    }

    private static JsonArray areas(StandInServer s, java.util.function.Predicate<JsonObject> keep, String level) {
        List<JsonObject> all = all(s.seedList("areas"), a -> true);
        JsonArray out = new JsonArray();
        for (JsonObject a : all) {
            if (!keep.test(a) || !level.isEmpty() && !str(a, "Level").equals(level)) continue;
            JsonObject o = a.deepCopy(), parent = find(all, p -> str(p, "Code").equals(str(a, "ParentCode")));
            o.addProperty("ParentId", parent == null ? 0 : int_(parent, "Id"));
            o.addProperty("HasChildren", find(all, c -> str(c, "ParentCode").equals(str(a, "Code"))) != null);
            o.addProperty("IsEnable", true);
            o.addProperty("SortNo", int_(a, "Id"));
            out.add(shape(AREA, o));
        }
        return out;
    }
}
