package net.jaltemex.xcg.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Answer of the questionnaire calls (Remark/get_QuestionnaireType, get_QuestionnaireList,
 * get_QuestionnaireContent): results are the types, the questionnaires or the questions; remark
 * is the questionnaire's note.
 */
public class QuestionBean implements Serializable {

    private int code;
    private String message;
    private String remark;
    private ArrayList<Results> results;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    /**
     * Never null; the same list on every call, so additions stay in this answer.
     */
    public ArrayList<Results> getResults() {
        if (results == null) {
            results = new ArrayList<>();
        }
        return results;
    }

    /**
     * A questionnaire type, a questionnaire or a question. A question has a questiontype (1 single
     * choice, 2 multiple choice, 3 text), isrequired (1 = must be answered), its options in
     * questionnairezzid, and input holds the typed answer.
     */
    public static class Results implements Serializable {
        private String id;
        private String name;
        private String url;
        private String release_time;
        private int questiontype;
        private int isrequired;
        private String input;
        private ArrayList<Questionnairezzid> questionnairezzid;

        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public String getRelease_time() {
            return release_time == null ? "" : release_time;
        }

        public int getQuestiontype() {
            return questiontype;
        }

        public void setQuestiontype(int questiontype) {
            this.questiontype = questiontype;
        }

        public int getIsrequired() {
            return isrequired;
        }

        public String getInput() {
            return input;
        }

        public void setInput(String input) {
            this.input = input;
        }

        /**
         * Never null.
         */
        public ArrayList<Questionnairezzid> getQuestionnairezzid() {
            if (questionnairezzid == null) {
                questionnairezzid = new ArrayList<>();
            }
            return questionnairezzid;
        }

        public void setQuestionnairezzid(ArrayList<Questionnairezzid> questionnairezzid) {
            this.questionnairezzid = questionnairezzid;
        }

        /**
         * One option of a choice question; check is the user's pick and is not sent by the
         * server.
         */
        public static class Questionnairezzid implements Serializable {
            private String id;
            private String content;
            private boolean check;

            public String getId() {
                return id == null ? "" : id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getContent() {
                return content == null ? "" : content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
