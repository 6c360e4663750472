// Stand-in for the app's backend: projects, banners, articles, messages, help centre, exam papers
// (formal, mock and practice), scoring against the key, grades and question collections.
package com.exam.wanghuolou.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import static com.exam.wanghuolou.backend.StandInServer.*;

final class HomeArea {

    static final String PROJECT = "City:s CityCode:s CreateTime:s CreateUserId:i DepartmentInfoId:i District:s DistrictCode:s "
            + "EndTime:s Id:i SocialUnitId:i IsBinding:b IsDeleted:b IsEnable:b ProjectName:s NameInShort:s ProjectPrefix:s "
            + "Province:s ProvinceCode:s StartTime:s Town:s TownCode:s UpdateTime:s UpdateUserId:i AllowLearnScope:i";
    static final String BANNER = "CoverPhotoUrl:s CoverPhotoWebUrl:s CreateTime:s CreateUserId:i Id:i IsDeleted:b IsEnable:b "
            + "LinkUrl:s OrganizationInfoId:i Remarks:s SortNo:i Title:s";
    static final String ARTICLE = "Annexs:a Content:a CoverPhotoUrl:s CoverPhotoWebUrl:s CreateTime:s CreateUserID:a "
            + "DepartmentInfoId:i ID:i InformationType:i IsDeleted:b IsEnable:b IsHtml:b IsSetTop:b Remarks:s SetTopTime:a Title:s";
    static final String MESSAGE = "Content:s CreateTime:s CreateUserID:a FailReason:a ID:i IsDeleted:b IsRead:b Name:s "
            + "NoticeStatus:i NoticeTime:s PhoneNumber:s RecordName:s StudentExamineeAccountID:i StudentNoticeRecordID:i";
    static final String SETTING = "ExamDuration:i HandPaperDuration:a IsHandPaper:a IsLate:a LateDuration:a MultiChoiceTime:a "
            + "PassScoreLine:i SingleChoiceTime:a TrueFalseTime:a ViewResult:a";
    static final String OPTION = "AnswerContent:s ID:i IsAnswer:b IsChoice:b StudentExamineeQuestionsId:i StudyExamPaperQuestionsId:i";
    static final String QUESTION = "Analysis:s CreateTime:a CreateUserID:a Difficulty:i ID:i ExamQuestionId:i IsDeleted:b "
            + "IsRight:i Options:l QuestionsCode:s QuestionsTitle:s QuestionsType:i Remarks:a Score:d IsQuestion:b "
            + "IsCollection:b CollectionId:s";
    static final String JOIN = "AfterSetting:a BaseSetting:o CreateTime:s CreateUserID:a ExamNoTrain:b ExamCountDown:i "
            + "ExamProjectName:s HandTime:a Id:i ExamQuestionId:i InTheSetting:a IsDeleted:a IsNormal:a IsQualified:a "
            + "PaperName:s Remarks:a ResultReference:a ReviewStatus:a Score:i StartTime:a StudentExamineeQuestionsList:l "
            + "TotalScore:a TradeName:a";
    static final String RESULT = "AfterSetting:a BaseSetting:o CreateTime:s CreateUserID:a ExamNoTrain:a ExamProjectName:s "
            + "HandTime:s Id:i InTheSetting:a IsDeleted:a IsNormal:b IsQualified:b PaperName:s Remarks:s ResultReference:s "
            + "ReviewStatus:a Score:d StartTime:s StudentExamineeQuestionsList:l TotalScore:d TradeName:a IsShowAnalyze:b "
            + "IsOrNotSendCertificate:b";
    static final String GRADE = "AfterSetting:a BaseSetting:o CreateTime:s CreateUserId:a ExamNoTrain:b ExamProjectName:s "
            + "HandTime:s Id:i InTheSetting:a IsDeleted:a IsNormal:b IsQualified:b PaperName:s Remarks:s ResultReference:a "
            + "ReviewStatus:i Score:a StartTime:s StudentExamineeQuestionsList:a TotalScore:d TradeName:a IsOrNotSendCertificate:b";
    static final String EXPLAIN = "ExamDuration:i ExamProjectName:s ExamProjectNumber:s JudgeCount:i JudgeScore:d "
            + "MultipleCount:i MultipleScore:d PassScoreLine:i SingleCount:i SingleScore:d TotalScore:d TradeName:s "
            + "ExamProjectInfoId:i IsOrNotSendCertificate:b";
    static final String COLLECTION = "Analysis:s CreateTime:s Difficulty:i ExamQuestionId:i Id:i IsCollection:b IsRight:i "
            + "Options:l PaperExamQuestionId:i QuestionTitle:s QuestionType:i";

    private HomeArea() {}

    static JsonObject project(StandInServer s, String id) {
        return s.seedItem("projects", "Id", num(id, -1));
    }

    static String areaName(StandInServer s, String code) {
        JsonObject a = find(all(s.seedList("areas"), x -> true), x -> str(x, "Code").equals(code));
        return a == null ? "" : str(a, "Name");
    }

    static JsonObject projectOut(StandInServer s, JsonObject p, JsonObject user) {
        JsonObject o = p.deepCopy();
        o.addProperty("Province", areaName(s, str(p, "ProvinceCode")));
        o.addProperty("City", areaName(s, str(p, "CityCode")));
        o.addProperty("District", areaName(s, str(p, "DistrictCode")));
        o.addProperty("IsBinding", user != null && str(user, "ProjectId").equals(str(p, "Id")));
        o.addProperty("SocialUnitId", user == null ? 0 : int_(user, "SocialUnitId"));
        return shape(PROJECT, o);
    }

    static void register(StandInServer s) {
        // ------------------------------------------------------------ projects
        s.pub("GET project/getProjectListGroupByArea", r -> {
            // province -> city -> district, projects at the district level
            Map<String, Map<String, Map<String, JsonArray>>> tree = new LinkedHashMap<>();
            for (JsonObject p : all(s.seedList("projects"), p -> bool(p, "IsEnable")
                    && (!"true".equals(r.q("hotProject")) || bool(p, "Hot"))))
                tree.computeIfAbsent(str(p, "ProvinceCode"), k -> new LinkedHashMap<>())
                        .computeIfAbsent(str(p, "CityCode"), k -> new LinkedHashMap<>())
                        .computeIfAbsent(str(p, "DistrictCode"), k -> new JsonArray()).add(projectOut(s, p, r.user));
            JsonArray out = new JsonArray();
            tree.forEach((prov, cities) -> {
                JsonArray cityList = new JsonArray();
                cities.forEach((city, districts) -> {
                    JsonArray districtList = new JsonArray();
                    districts.forEach((d, projects) -> districtList.add(obj("Area", areaName(s, d), "AreaCode", d,
                            "Child", new JsonArray(), "ProjectList", projects)));
                    cityList.add(obj("Area", areaName(s, city), "AreaCode", city, "Child", districtList, "ProjectList", new JsonArray()));
                });
                out.add(obj("Area", areaName(s, prov), "AreaCode", prov, "Child", cityList, "ProjectList", new JsonArray()));
            });
            return out;
        });
        s.auth("GET socialUnit/getBelowProjectList", r -> {
            JsonArray list = new JsonArray();
            JsonObject unit = find(s.units, u -> int_(u, "Id") == int_(r.user, "SocialUnitId"));
            Set<String> shown = new HashSet<>();
            if (unit != null) {
                JsonArray projects = new JsonArray();
                for (JsonObject p : all(s.seedList("projects"), p -> bool(p, "IsEnable") && str(p, "CityCode").equals(str(unit, "CityCode")))) {
                    projects.add(projectOut(s, p, r.user));
                    shown.add(str(p, "Id"));
                }
                list.add(obj("SocialUnitId", int_(unit, "Id"), "UnitName", str(unit, "UnitName"), "City", str(unit, "City"), "ProjectList", projects));
            }
            JsonArray rest = new JsonArray();
            for (JsonObject p : all(s.seedList("projects"), p -> bool(p, "IsEnable") && !shown.contains(str(p, "Id"))))
                rest.add(projectOut(s, p, r.user));
            list.add(obj("SocialUnitId", 0, "UnitName", "", "City", "", "ProjectList", rest));
            return unitAndProject("", "", new JsonArray(), list);
        });
        s.auth("GET socialUnit/getSocialUnitAndProject", r -> {
            // the city nearest to the phone's position, and its projects
            double lat = Double.parseDouble(r.q("lat").isEmpty() ? "0" : r.q("lat")), lon = Double.parseDouble(r.q("lon").isEmpty() ? "0" : r.q("lon"));
            JsonObject city = null;
            double best = Double.MAX_VALUE;
            for (JsonObject a : all(s.seedList("areas"), a -> a.has("Lat"))) {
                double d = Math.pow(dbl(a, "Lat") - lat, 2) + Math.pow(dbl(a, "Lon") - lon, 2);
                if (d < best) { best = d; city = a; }
            }
            String code = city == null ? "" : str(city, "Code");
            JsonArray child = new JsonArray();
            for (JsonObject p : all(s.seedList("projects"), p -> bool(p, "IsEnable") && str(p, "CityCode").equals(code)))
                child.add(projectOut(s, p, r.user));
            return unitAndProject(city == null ? "" : str(city, "Name"), code, child, new JsonArray());
        });
        s.auth("POST studentAccount/bindingProject", r -> {
            JsonObject p = project(s, r.b("Id"));
            if (p == null || !bool(p, "IsEnable")) throw new Fail(202, "该项目暂未开放");
            r.user.addProperty("ProjectId", str(p, "Id"));
            r.user.addProperty("ProjectName", str(p, "ProjectName"));
            r.user.addProperty("NameInShort", str(p, "NameInShort"));
            r.user.addProperty("AllowLearnScope", int_(p, "AllowLearnScope"));
            int unit = r.bi("SocialUnitId");
            if (unit > 0 && find(s.units, u -> int_(u, "Id") == unit) != null) r.user.addProperty("SocialUnitId", unit);
            r.msg = "绑定成功";
            return true;
        });
        s.auth("GET studentAccount/checkStudentSkipBindingStatus", r -> {
            r.user.addProperty("SkipBinding", true);
            return true;
        });
        s.pub("GET project/getProjectInformation", r -> {
            JsonObject p = project(s, r.q("projectId"));
            if (p == null) throw new Fail(201, "项目不存在");
            return projectOut(s, p, r.user);
        });
        s.pub("GET examinationProject/getExamProjectExplain", r -> {
            JsonObject p = project(s, r.q("projectId"));
            if (p == null) throw new Fail(201, "项目不存在");
            JsonObject e = find(all(s.seedList("explains"), x -> bool(x, "IsEnable") && str(x, "ProjectId").equals(str(p, "Id"))), x -> true);
            return e == null ? null : shape("Content:s CreateTime:s CreateUserID:i CreateUserName:a ID:i IsDeleted:b IsEnable:b "
                    + "IsHtml:b IsRelation:b OrganizationInfoID:i OrganizationInfoName:a Remarks:s Title:s", e);
        });
        s.pub("GET carouseInfo/getCarouselInformationList", r -> shapes(BANNER, all(s.seedList("banners"),
                b -> bool(b, "IsEnable") && (int_(b, "ProjectId") == 0 || str(b, "ProjectId").equals(r.q("projectId"))))));

        // ------------------------------------------------------------ articles, messages, help centre
        s.pub("GET showInfo/getShowInformationList", r -> {
            List<JsonObject> list = all(s.seedList("articles"), a -> bool(a, "IsEnable")
                    && (r.q("informationType").isEmpty() || str(a, "InformationType").equals(r.q("informationType")))
                    && (int_(a, "ProjectId") == 0 || str(a, "ProjectId").equals(r.q("projectId")))
                    && (r.q("informationId").isEmpty() || str(a, "ID").equals(r.q("informationId"))));
            return page(shapes(ARTICLE, list), r.qi("pageIndex", 1), r.qi("pageSize", Math.max(list.size(), 1)));
        });
        s.auth("GET studentNotice/getStudentNoticeRecordDetailListPage", r -> {
            List<JsonObject> mine = all(s.messages, m -> int_(m, "StudentExamineeAccountID") == int_(r.user, "Id"));
            java.util.Collections.reverse(mine);
            return page(shapes(MESSAGE, mine), r.qi("pageIndex", 1), r.qi("pageSize", 10));
        });
        s.auth("POST studentNotice/readStudentNoticeRecordDetail", r -> {
            for (JsonElement id : r.body.has("Ids") ? r.body.getAsJsonArray("Ids") : new JsonArray())
                for (JsonObject m : s.messages)
                    if (int_(m, "ID") == num(id.getAsString(), -1) && int_(m, "StudentExamineeAccountID") == int_(r.user, "Id"))
                        m.addProperty("IsRead", true);
            return unread(s, r.user);
        });
        s.auth("GET studentNotice/getStudentNoticeRecordUnreadCount", r -> unread(s, r.user));
        s.pub("GET questionAnswer/getQuestionAnswerTypeList", r -> shapes("CreateTime:s CreateUserID:i ID:i IsDeleted:b "
                + "IsEnable:b Remarks:a TypeName:s", all(s.seedList("faqTypes"), t -> true)));
        s.pub("GET questionAnswer/getQuestionAnswerInfoListPage", r -> {
            String type = r.q("qaTypeId"), name = r.q("name");
            List<JsonObject> list = all(s.seedList("faqs"), f -> (type.isEmpty() || "0".equals(type) || str(f, "QuestionAnswerTypeID").equals(type))
                    && (name.isEmpty() || str(f, "Name").contains(name) || str(f, "AnswerContent").contains(name))
                    && (!"true".equals(r.q("isRecommend")) || bool(f, "IsRecommend")));
            JsonArray out = new JsonArray();
            for (JsonObject f : list) {
                JsonObject t = s.seedItem("faqTypes", "ID", int_(f, "QuestionAnswerTypeID"));
                JsonObject o = f.deepCopy();
                o.addProperty("TypeName", str(t, "TypeName"));
                out.add(shape("AnswerContent:s CreateTime:s CreateUserID:a ID:i IsDeleted:a IsRecommend:b Name:s "
                        + "QuestionAnswerTypeID:a TypeName:s", o));
            }
            return page(out, 1, Math.max(out.size(), 1));
        });
        s.auth("POST studentMessage/addOnlineMessage", r -> {
            if (r.b("MessageContent").trim().isEmpty()) throw new Fail(201, "请输入留言内容");
            s.posted.add(obj("Kind", "OnlineMessage", "UserId", int_(r.user, "Id"), "MessageContent", r.b("MessageContent"), "CreateTime", now()));
            r.msg = "留言成功";
            return true;
        });

        // ------------------------------------------------------------ exam papers
        s.auth("GET studentExam/getExamPaperExplain", r -> {
            JsonObject e = MineArea.enrollment(s, r.user, r.q("projectId"), r.q("examEnrollInfoId"));
            if (e == null) throw new Fail(201, "您还未报名考试");
            return explain(s, str(e, "ProjectId"), str(e, "TradeName"));
        });
        s.auth("GET studentExam/getStudyExamPaperExplain", r -> {
            JsonObject t = s.seedItem("dictionary", "Id", r.qi("tradeId", 0));
            return explain(s, r.q("projectId"), t == null ? "" : str(t, "Name"));
        });
        s.auth("POST paperStudent/joinStudentExamineeExamWithCheckNew", r -> {
            JsonObject e = MineArea.enrollment(s, r.user, r.b("ProjectId"), r.b("ExamEnrollInfoId"));
            JsonObject check = MineArea.check(s, r.user, e);
            if (int_(check, "Code") != 1000) throw new Fail(201, str(check, "Message"));
            JsonObject paper = find(s.papers, p -> "exam".equals(str(p, "Kind")) && int_(p, "EnrollId") == int_(e, "Id")
                    && str(p, "HandTime").isEmpty());
            if (paper == null) paper = newPaper(s, r.user, "exam", e, str(e, "ProjectId"), 0);
            return paperOut(s, r.user, paper, false, false);
        });
        s.auth("POST paperStudent/recordStudentExamineePaperQuestion", r -> record(s, r, "exam"));
        s.auth("POST paperStudent/handStudentExamineePapers", r -> hand(s, r, "exam"));
        s.auth("GET paperStudent/getStudentExamRecords", r -> {
            JsonObject paper = ownPaper(s, r.user, r.q("studentExamineePaperId"), "exam");
            if (str(paper, "HandTime").isEmpty()) throw new Fail(201, "试卷尚未交卷");
            return paperOut(s, r.user, paper, true, "2".equals(r.q("searchType")));
        });
        s.auth("POST paperStudent/compareFacesInPrograss", r -> proctor(s, r.user, r.b("PaperId"), "CompareFaceCounts"));
        s.auth("POST paperStudent/analyseVoiceInPrograssNew", r -> proctor(s, r.user,
                new String(r.parts.getOrDefault("examPaperId", new byte[0])).trim(), "VoiceCounts"));
        s.auth("GET studyExamRecord/getStudyExamPaperQuestionList", r -> {
            JsonObject paper = r.q("paperId").isEmpty() || "0".equals(r.q("paperId"))
                    ? newPaper(s, r.user, "study", MineArea.enrollment(s, r.user, str(r.user, "ProjectId"), ""), str(r.user, "ProjectId"), 0)
                    : ownPaper(s, r.user, r.q("paperId"), "study");
            boolean handed = !str(paper, "HandTime").isEmpty();
            return paperOut(s, r.user, paper, handed, handed && "2".equals(r.q("searchType")));
        });
        s.auth("POST studyExamRecord/recordStudyExamPaperQuestionsOption", r -> record(s, r, "study"));
        s.auth("POST studyExamRecord/handStudyExamPapers", r -> hand(s, r, "study"));
        s.auth("GET studyTrainRecord/getTrainQuestions", r -> paperOut(s, r.user, trainPaper(s, r), true, false));
        s.auth("GET studyTrainRecord/checkIsFinishTrainRecord", r -> paperOut(s, r.user, trainPaper(s, r), true, false));
        s.auth("POST studyTrainRecord/recordTrainQuestions", r -> record(s, r, "train"));

        // ------------------------------------------------------------ grades
        s.auth("GET paperStudent/getAllMyStudentExamineePaperListPage", r -> grades(s, r, "exam"));
        s.auth("GET studyExamRecord/getAllMyStudyExamPaperListPage", r -> grades(s, r, "study"));
        s.auth("GET paperStudent/getMyStudentExamineePaper", r -> result(s, r.user, ownPaper(s, r.user, r.q("paperId"), "exam")));
        s.auth("GET studyExamRecord/getMyStudyExamPaper", r -> result(s, r.user, ownPaper(s, r.user, r.q("paperId"), "study")));

        // ------------------------------------------------------------ collected questions
        s.auth("GET studyExamRecord/getStudyCollectionQuestionsList", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : all(s.collects, c -> int_(c, "UserId") == int_(r.user, "Id")
                    && (r.q("studentLearnRecordId").isEmpty() || str(c, "StudentLearnRecordId").equals(r.q("studentLearnRecordId"))))) {
                JsonObject q = question(s, int_(c, "ExamQuestionId"));
                if (q == null) continue;
                JsonObject o = obj("Id", int_(c, "Id"), "IsCollection", true, "CreateTime", str(c, "CreateTime"),
                        "ExamQuestionId", int_(q, "ID"), "PaperExamQuestionId", int_(c, "PaperExamQuestionId"),
                        "QuestionTitle", str(q, "QuestionsTitle"), "QuestionType", int_(q, "QuestionsType"),
                        "Analysis", str(q, "Analysis"), "Difficulty", int_(q, "Difficulty"), "Options", options(q, null, true));
                out.add(shape(COLLECTION, o));
            }
            return out;
        });
        s.auth("GET studyExamRecord/addStudyCollectionQuestion", r -> {
            int qid = r.qi("examQuestionId", 0);
            if (question(s, qid) == null) throw new Fail(200, "题目不存在");
            JsonObject c = find(s.collects, x -> int_(x, "UserId") == int_(r.user, "Id") && int_(x, "ExamQuestionId") == qid);
            if (c == null) s.collects.add(c = obj("Id", s.nextId(), "UserId", int_(r.user, "Id"), "ExamQuestionId", qid,
                    "PaperExamQuestionId", r.qi("studyExamPaperQuestionsId", qid), "StudentLearnRecordId", r.q("studentLearnRecordId"),
                    "CreateTime", now()));
            r.msg = "收藏成功";
            return int_(c, "Id");
        });
        s.auth("GET studyExamRecord/deleteStudyCollectionQuestion", r -> {
            if (!s.collects.removeIf(c -> int_(c, "UserId") == int_(r.user, "Id") && str(c, "Id").equals(r.q("id"))))
                throw new Fail(200, "收藏不存在");
            r.msg = "已取消收藏";
            return true;
        });
    }

    private static JsonObject unitAndProject(String area, String code, JsonArray child, JsonArray units) {
        return obj("Area", area, "AreaCode", code, "Child", child, "Code", child.size() > 0 || units.size() > 0 ? 1 : 0,
                "Project", null, "SocialUnitList", units);
    }

    private static int unread(StandInServer s, JsonObject user) {
        return all(s.messages, m -> int_(m, "StudentExamineeAccountID") == int_(user, "Id") && !bool(m, "IsRead")).size();
    }

    // ---------------------------------------------------------------- papers

    static JsonObject question(StandInServer s, int id) {
        return find(all(s.seed.getAsJsonObject("paper").getAsJsonArray("Questions"), q -> true), q -> int_(q, "ID") == id);
    }

    private static List<JsonObject> questions(StandInServer s) {
        return all(s.seed.getAsJsonObject("paper").getAsJsonArray("Questions"), q -> true);
    }

    private static JsonObject explain(StandInServer s, String projectId, String trade) {
        JsonObject p = project(s, projectId);
        if (p == null) throw new Fail(201, "项目不存在");
        JsonObject paper = s.seed.getAsJsonObject("paper"), o = new JsonObject();
        String[] kinds = {"Single", "Multiple", "Judge"};
        double total = 0;
        for (JsonObject q : questions(s)) {
            String k = kinds[int_(q, "QuestionsType")];
            o.addProperty(k + "Count", int_(o, k + "Count") + 1);
            o.addProperty(k + "Score", dbl(q, "Score"));
            total += dbl(q, "Score");
        }
        o.addProperty("TotalScore", total);
        o.addProperty("ExamDuration", int_(paper, "ExamDuration"));
        o.addProperty("PassScoreLine", passLine(s, projectId));
        o.addProperty("ExamProjectName", str(p, "ProjectName"));
        o.addProperty("ExamProjectNumber", str(p, "ExamProjectNumber"));
        o.addProperty("ExamProjectInfoId", int_(p, "Id"));
        o.addProperty("IsOrNotSendCertificate", bool(p, "IsOrNotSendCertificate"));
        o.addProperty("TradeName", trade);
        return shape(EXPLAIN, o);
    }

    private static JsonObject newPaper(StandInServer s, JsonObject user, String kind, JsonObject enroll, String projectId, int learnId) {
        JsonObject p = project(s, projectId);
        if (p == null) throw new Fail(201, "请先选择项目");
        JsonObject paper = obj("Id", s.nextId(), "Kind", kind, "UserId", int_(user, "Id"), "ProjectId", str(p, "Id"),
                "EnrollId", enroll == null ? 0 : int_(enroll, "Id"), "LearnId", learnId, "StartTime", now(), "HandTime", "",
                "ExamProjectName", str(p, "ProjectName"), "TradeName", enroll == null ? null : enroll.get("TradeName"),
                "IsOrNotSendCertificate", "exam".equals(kind) && bool(p, "IsOrNotSendCertificate"),
                "Answers", new JsonObject(), "CompareFaceCounts", 0, "VoiceCounts", 0);
        s.papers.add(paper);
        return paper;
    }

    private static JsonObject ownPaper(StandInServer s, JsonObject user, String id, String kind) {
        JsonObject p = find(s.papers, x -> str(x, "Id").equals(id) && int_(x, "UserId") == int_(user, "Id") && str(x, "Kind").equals(kind));
        if (p == null) throw new Fail(201, "试卷不存在");
        return p;
    }

    private static JsonObject trainPaper(StandInServer s, StandInServer.Req r) {
        int learnId = r.qi("studentLearnRecordId", 0);
        JsonObject paper = find(s.papers, p -> "train".equals(str(p, "Kind")) && int_(p, "UserId") == int_(r.user, "Id")
                && int_(p, "LearnId") == learnId && str(p, "ProjectId").equals(r.q("projectId")));
        return paper != null ? paper : newPaper(s, r.user, "train", null, r.q("projectId"), learnId);
    }

    private static Set<String> chosen(JsonObject paper, JsonObject q) {
        String ids = str(paper.getAsJsonObject("Answers"), str(q, "ID"));
        return ids.isEmpty() ? new TreeSet<>() : new TreeSet<>(Arrays.asList(ids.split(",")));
    }

    private static Set<String> key(JsonObject q) {
        Set<String> k = new TreeSet<>();
        for (JsonElement o : q.getAsJsonArray("Options")) if (bool(o.getAsJsonObject(), "IsAnswer")) k.add(str(o.getAsJsonObject(), "ID"));
        return k;
    }

    /** 0 unanswered, 1 right, 2 wrong. */
    private static int rightness(JsonObject paper, JsonObject q) {
        Set<String> c = chosen(paper, q);
        return c.isEmpty() ? 0 : c.equals(key(q)) ? 1 : 2;
    }

    private static JsonArray options(JsonObject q, JsonObject paper, boolean showKey) {
        Set<String> c = paper == null ? new HashSet<>() : chosen(paper, q);
        JsonArray out = new JsonArray();
        for (JsonElement e : q.getAsJsonArray("Options")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("IsAnswer", showKey && bool(o, "IsAnswer"));
            o.addProperty("IsChoice", c.contains(str(o, "ID")));
            o.addProperty("StudentExamineeQuestionsId", int_(q, "ID"));
            o.addProperty("StudyExamPaperQuestionsId", int_(q, "ID"));
            out.add(shape(OPTION, o));
        }
        return out;
    }

    private static JsonArray questionList(StandInServer s, JsonObject user, JsonObject paper, boolean showKey, boolean wrongOnly) {
        JsonArray out = new JsonArray();
        for (JsonObject q : questions(s)) {
            int right = rightness(paper, q);
            if (wrongOnly && right == 1) continue;
            JsonObject c = find(s.collects, x -> int_(x, "UserId") == int_(user, "Id") && int_(x, "ExamQuestionId") == int_(q, "ID"));
            JsonObject o = q.deepCopy();
            o.addProperty("ExamQuestionId", int_(q, "ID"));
            o.addProperty("QuestionsCode", "Q" + str(q, "ID"));
            o.addProperty("IsRight", showKey ? right : 0);
            o.addProperty("Analysis", showKey ? str(q, "Analysis") : "");
            o.addProperty("IsQuestion", true);
            o.addProperty("IsCollection", c != null);
            o.addProperty("CollectionId", c == null ? "" : str(c, "Id"));
            o.add("Options", options(q, paper, showKey));
            out.add(shape(QUESTION, o));
        }
        return out;
    }

    /** The pass line of the project's paper: the project's own where it sets one, else the paper's. */
    private static int passLine(StandInServer s, String projectId) {
        JsonObject p = project(s, projectId);
        return p != null && p.has("PassScoreLine") ? int_(p, "PassScoreLine") : int_(s.seed.getAsJsonObject("paper"), "PassScoreLine");
    }

    private static JsonObject baseSetting(StandInServer s, String projectId) {
        JsonObject o = s.seed.getAsJsonObject("paper").deepCopy();
        o.addProperty("PassScoreLine", passLine(s, projectId));
        return shape(SETTING, o);
    }

    private static JsonObject paperOut(StandInServer s, JsonObject user, JsonObject paper, boolean showKey, boolean wrongOnly) {
        JsonObject o = paper.deepCopy();
        o.addProperty("PaperName", str(s.seed.getAsJsonObject("paper"), "PaperName"));
        o.add("BaseSetting", baseSetting(s, str(paper, "ProjectId")));
        long total = int_(s.seed.getAsJsonObject("paper"), "ExamDuration") * 60_000L;
        long used = Duration.between(LocalDateTime.parse(str(paper, "StartTime"), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")),
                LocalDateTime.now()).toMillis();
        o.addProperty("ExamCountDown", str(paper, "HandTime").isEmpty() ? Math.max(0, total - used) : 0);
        o.addProperty("Score", (int) fullScore(s));
        if (str(paper, "HandTime").isEmpty()) { o.remove("HandTime"); o.remove("TotalScore"); o.remove("IsQualified"); }
        o.add("StudentExamineeQuestionsList", questionList(s, user, paper, showKey, wrongOnly));
        return shape(JOIN, o);
    }

    private static double fullScore(StandInServer s) {
        double full = 0;
        for (JsonObject q : questions(s)) full += dbl(q, "Score");
        return full;
    }

    /** Saves one answer: body {PaperId, ID (question ID), OptionIDs "id,id"}; answers the question's rightness. */
    private static Object record(StandInServer s, StandInServer.Req r, String kind) {
        JsonObject paper = ownPaper(s, r.user, r.b("PaperId"), kind);
        if (!str(paper, "HandTime").isEmpty()) throw new Fail(201, "试卷已交，不能再作答");
        JsonObject q = question(s, r.bi("ID"));
        if (q == null) throw new Fail(201, "题目不存在");
        Set<String> ids = new TreeSet<>();
        for (String id : r.b("OptionIDs").split(",")) if (!id.trim().isEmpty()) ids.add(id.trim());
        Set<String> valid = new HashSet<>();
        for (JsonElement o : q.getAsJsonArray("Options")) valid.add(str(o.getAsJsonObject(), "ID"));
        if (!valid.containsAll(ids)) throw new Fail(201, "选项不属于该题");
        if (int_(q, "QuestionsType") != 1 && ids.size() > 1) throw new Fail(201, "该题只能选择一个选项");
        paper.getAsJsonObject("Answers").addProperty(str(q, "ID"), String.join(",", ids));
        return "train".equals(kind) ? rightness(paper, q) : true;
    }

    /** Hands a paper in (body {PaperId, HandType}) and scores it against the key; answers the paper's Id. */
    private static Object hand(StandInServer s, StandInServer.Req r, String kind) {
        JsonObject paper = ownPaper(s, r.user, r.b("PaperId"), kind);
        if (!str(paper, "HandTime").isEmpty()) throw new Fail(201, "试卷已交");
        double score = 0;
        for (JsonObject q : questions(s)) if (rightness(paper, q) == 1) score += dbl(q, "Score");
        boolean pass = score >= passLine(s, str(paper, "ProjectId"));
        paper.addProperty("HandTime", now());
        paper.addProperty("HandType", r.bi("HandType"));
        paper.addProperty("TotalScore", score);
        paper.addProperty("IsQualified", pass);
        if ("exam".equals(kind)) MineArea.examFinished(s, r.user, paper, pass);
        r.msg = "交卷成功，得分" + (int) score;
        return int_(paper, "Id");
    }

    private static JsonObject proctor(StandInServer s, JsonObject user, String paperId, String counter) {
        JsonObject paper = ownPaper(s, user, paperId, "exam");
        paper.addProperty(counter, int_(paper, counter) + 1);
        JsonObject o = obj("CompareFaceCounts", int_(paper, "CompareFaceCounts"), "VoiceCounts", int_(paper, "VoiceCounts"));
        o.addProperty("IsViolation", int_(paper, "CompareFaceCounts") > 3 || int_(paper, "VoiceCounts") > 3);
        return o;
    }

    private static JsonObject grades(StandInServer s, StandInServer.Req r, String kind) {
        List<JsonObject> handed = new ArrayList<>(all(s.papers, p -> int_(p, "UserId") == int_(r.user, "Id") && str(p, "Kind").equals(kind)
                && !str(p, "HandTime").isEmpty() && (r.q("projectId").isEmpty() || str(p, "ProjectId").equals(r.q("projectId")))));
        java.util.Collections.reverse(handed);
        JsonArray out = new JsonArray();
        for (JsonObject p : handed) {
            JsonObject o = p.deepCopy();
            o.addProperty("PaperName", str(s.seed.getAsJsonObject("paper"), "PaperName"));
            o.add("BaseSetting", baseSetting(s, str(p, "ProjectId")));
            o.addProperty("Score", fullScore(s));
            o.addProperty("IsNormal", true);
            o.addProperty("ReviewStatus", 1);
            o.addProperty("CreateTime", str(p, "StartTime"));
            out.add(shape(GRADE, o));
        }
        return page(out, r.qi("pageIndex", 1), r.qi("pageSize", 10));
    }

    private static JsonObject result(StandInServer s, JsonObject user, JsonObject paper) {
        if (str(paper, "HandTime").isEmpty()) throw new Fail(201, "试卷尚未交卷");
        JsonObject o = paper.deepCopy();
        o.addProperty("PaperName", str(s.seed.getAsJsonObject("paper"), "PaperName"));
        o.add("BaseSetting", baseSetting(s, str(paper, "ProjectId")));
        o.addProperty("Score", fullScore(s));
        o.addProperty("IsNormal", true);
        o.addProperty("IsShowAnalyze", true);
        o.addProperty("CreateTime", str(paper, "StartTime"));
        o.add("StudentExamineeQuestionsList", questionList(s, user, paper, true, false));
        return shape(RESULT, o);
    }
}
