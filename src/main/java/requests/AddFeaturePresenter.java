package requests;

/**
 * The new-feature-request screen's presenter: the screen it fills (null while none is attached) and the email the
 * user entered last, which it reads when the screen opens.
 */
public class AddFeaturePresenter {
    public AddFeatureFragment view;
    public String email;
}
