/*
 * A plain holder with a nested VerBean, a boolean Source flag and a Message string. VerBean groups
 * a Code, a File name or path, a FileLength, a Content text and a Date. Ver stays null until set,
 * so callers must check it before reading its fields.
 */
package com.beltario.beltario_pda.ui.bean;

public class UpdateInfoBean {

    private VerBean Ver;
    private boolean Source;
    private String Message;

    public VerBean getVer() {
        return Ver;
    }

    public void setVer(VerBean Ver) {
        this.Ver = Ver;
    }

    /**
     * A boolean getter named with "is", and its value defaults to false.
     */
    public boolean isSource() {
        return Source;
    }

    public void setSource(boolean Source) {
        this.Source = Source;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    /**
     * Static nested, so a VerBean can be created without an enclosing UpdateInfoBean instance.
     */
    public static class VerBean {

        private String Code;
        private String File;
        /**
         * Held as a long, so lengths beyond the int range of 2147483647 fit.
         */
        private long FileLength;
        private String Content;
        /**
         * Kept as a String, and no date parsing is done here.
         */
        private String Date;

        public String getCode() {
            return Code;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public String getFile() {
            return File;
        }

        public void setFile(String File) {
            this.File = File;
        }

        public long getFileLength() {
            return FileLength;
        }

        public void setFileLength(long FileLength) {
            this.FileLength = FileLength;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public String getDate() {
            return Date;
        }

        public void setDate(String Date) {
            this.Date = Date;
        }
    }
}
