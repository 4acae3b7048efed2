package vn.com.cyretro.meticket.entity;

/**
 * Body of the feedback request: the feedback under the key "feedback".
 */
public class FeedbackWrapperEntity {
    private FeedbackEntity feedback;

    public FeedbackWrapperEntity(FeedbackEntity feedback) {
        this.feedback = feedback;
    }
}
