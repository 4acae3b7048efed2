package vn.com.cyretro.meticket.entity;

public class LastVersion {
    /**
     * @countRetry : đếm số lần retry check
     * @isForceUpdate : việc check update có bắt buộc hay không
     * @message : nội dung
     * @version :  phiên bản
     *            end
     */
    private int countRetry;
    private boolean isForceUpdate;
    private String message;
    /**
     * Held as a long, so versions compare numerically. 0 means it was never set.
     */
    private long version;

    public int getCountRetry() {
        return countRetry;
    }

    public String getMessage() {
        return message;
    }

    public long getVersion() {
        return version;
    }

    public boolean isForceUpdate() {
        return isForceUpdate;
    }

    public void setCountRetry(int countRetry) {
        this.countRetry = countRetry;
    }

    public void setForceUpdate(boolean forceUpdate) {
        isForceUpdate = forceUpdate;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setVersion(long version) {
        this.version = version;
    }
}
