/*
 * Shows a dialog that asks the user to accept the terms of service, and the privacy policy when
 * there is one, with both names shown as tappable links. build reads which documents the entity
 * holds and stores the entity and the chosen AgreementType. initView then fills the texts for that
 * type. The close button sends the accepted document ids to MeInvoiceService and dismisses the
 * dialog. Because type and data are set only by build and are not saved in fragment arguments,
 * initView and the accept listener depend on the instance having come from build.
 */
package vn.com.cyretro.meticket.customview.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Objects;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseDialogFragment;
import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.entity.LicenseAndPrivacyEntity;
import vn.com.cyretro.meticket.service.MeInvoiceService;

public class TermAndPrivacyDialog extends BaseDialogFragment {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvContent1)
    TextView tvContent1;
    @BindView(R.id.tvContent2)
    TextView tvContent2;
    @BindView(R.id.tvClose)
    TextView tvClose;

    /**
     * Set once in build; it picks which text layout initView builds and whether a privacy id is
     * sent on accept.
     */
    private AgreementType type;
    /**
     * Entity whose terms and privacy items supply the link URIs and the ids sent on accept.
     */
    private LicenseAndPrivacyEntity data;

    /**
     * Left empty; the fields are filled by build, not by arguments.
     */
    public TermAndPrivacyDialog() {
    }

    /**
     * Returns a FULL dialog when both terms and privacy are present, and TERM_ONLY when only terms
     * is present. It returns null when data is null, when terms is null (even if privacy is
     * present), or when an exception is caught. For example, terms present and privacy null gives
     * TERM_ONLY.
     */
    @Nullable
    public static TermAndPrivacyDialog build(@Nullable LicenseAndPrivacyEntity data) {
        try {
            if (data != null) {
                TermAndPrivacyDialog dialog = new TermAndPrivacyDialog();
                dialog.data = data;

                if (data.getTermsOfService() != null && data.getPrivacy() != null) {
                    dialog.type = AgreementType.FULL;
                    return dialog;
                }
                if (data.getTermsOfService() != null) {
                    dialog.type = AgreementType.TERM_ONLY;
                    return dialog;
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return null;
    }

    @Override
    public void initView(View view) {
        try {
            ButterKnife.bind(this, view);
            // Blocks dismissal by an outside tap; requireNonNull throws if there is no dialog yet,
            // and the catch reports it.
            Objects.requireNonNull(getDialog()).setCanceledOnTouchOutside(false);

            switch (type) {
                case FULL:
                    buildFull(view.getContext());
                    break;
                case TERM_ONLY:
                    buildTermOnly(view.getContext());
                    break;
            }
            // The close button is the acceptance action, so it gets onClickAccept rather than this
            // fragment's onClick.
            tvClose.setOnClickListener(onClickAccept);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * The title fills two lowercased document names into the confirm format. The body joins five
     * pieces in order: lead text, privacy link, connector, terms link, trailing text. The second
     * line repeats the names in their original case.
     */
    private void buildFull(Context context) {
        try {
            String title = String.format(context.getString(R.string.confirm_with_this_and_this), context.getString(R.string.privacy_policy).toLowerCase(), context.getString(R.string.terms_of_service).toLowerCase());
            tvTitle.setText(title);

            SpannableString span1 = new SpannableString(context.getString(R.string.by_VN_law));
            SpannableString privacy = new SpannableString(context.getString(R.string.privacy_policy));
            SpannableString span2 = new SpannableString(context.getString(R.string.and_space));
            SpannableString term = new SpannableString(context.getString(R.string.terms_of_service));
            SpannableString span3 = new SpannableString(context.getString(R.string.of_me_invoice));

            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at a piece's edges from taking on its
            // span, so each link stays confined to its own name.
            span1.setSpan(new StyleSpan(Typeface.NORMAL), 0, span1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // getPrivacy is non-null here because build chooses FULL only when privacy is present.
            privacy.setSpan(new UriSpan(data.getPrivacy().getUri()), 0, privacy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span2.setSpan(new StyleSpan(Typeface.NORMAL), 0, span2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            term.setSpan(new UriSpan(data.getTermsOfService().getUri()), 0, term.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span3.setSpan(new StyleSpan(Typeface.NORMAL), 0, span3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Appending SpannableStrings keeps each piece's spans and shifts their offsets to the
            // piece's new position in the joined text.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append(span1);
            spannableStringBuilder.append(privacy);
            spannableStringBuilder.append(span2);
            spannableStringBuilder.append(term);
            spannableStringBuilder.append(span3);
            tvContent1.setText(spannableStringBuilder);
            // Without LinkMovementMethod the links are drawn but taps never reach UriSpan.onClick.
            tvContent1.setMovementMethod(LinkMovementMethod.getInstance());

            String accept = String.format(context.getString(R.string.do_you_accept_with_this_and_this), context.getString(R.string.privacy_policy), context.getString(R.string.terms_of_service));
            tvContent2.setText(accept);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Same as buildFull but without the privacy link and the connector, so the body has three
     * pieces and the formats take one name.
     */
    private void buildTermOnly(Context context) {
        try {
            String title = String.format(context.getString(R.string.confirm_with_this), context.getString(R.string.terms_of_service).toLowerCase());
            tvTitle.setText(title);

            SpannableString span1 = new SpannableString(context.getString(R.string.by_VN_law));
            SpannableString term = new SpannableString(context.getString(R.string.terms_of_service));
            SpannableString span3 = new SpannableString(context.getString(R.string.of_me_invoice));

            span1.setSpan(new StyleSpan(Typeface.NORMAL), 0, span1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // getTermsOfService is non-null because build returns a dialog only when terms is
            // present.
            term.setSpan(new UriSpan(data.getTermsOfService().getUri()), 0, term.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span3.setSpan(new StyleSpan(Typeface.NORMAL), 0, span3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append(span1);
            spannableStringBuilder.append(term);
            spannableStringBuilder.append(span3);
            tvContent1.setText(spannableStringBuilder);
            tvContent1.setMovementMethod(LinkMovementMethod.getInstance());

            String accept = String.format(context.getString(R.string.do_you_accept_with_this), context.getString(R.string.terms_of_service));
            tvContent2.setText(accept);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Sends an empty string as the privacy id for TERM_ONLY and the privacy id for FULL; the terms
     * id is always sent. The agreement flag is cached only from onResponse, and errors are
     * ignored. The dialog is dismissed right after the call instead of waiting for the callback.
     */
    final View.OnClickListener onClickAccept = view -> {
        try {
            MeInvoiceService.updateLicenseAndPrivacy(
                    type != AgreementType.FULL ? "" : data.getPrivacy().getId(),
                    data.getTermsOfService().getId(),
                    new MeInvoiceService.OnResponse() {
                        @Override
                        public <T> void onResponse(T data) {
                            MISACache.setCheckAgreement(true);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }
                    });
            // dismissAllowingStateLoss does not throw when the host state has already been saved.
            dismissAllowingStateLoss();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    };

    /**
     * Reapplied on every resume so that neither back press nor an outside tap closes the dialog;
     * only the close button does.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            setCancelable(false);
            requireDialog().setCanceledOnTouchOutside(false);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Empty because the close button uses onClickAccept.
     */
    @Override
    public void onClick(View view) {
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_term_and_privacy;
    }

    /**
     * Screen width minus the size_40dp dimension; for example, 1080 px minus 120 px at density 3
     * gives 960 px.
     */
    @Override
    public int getDialogWidth() {
        return ContextCommon.getScreenWidth(getActivity()) - getContext().getResources()
                .getDimensionPixelOffset(R.dimen.size_40dp);
    }

    @Override
    public String getTAG() {
        return TermAndPrivacyDialog.class.getSimpleName();
    }

    /**
     * Link span that opens its uri through MISACommon.launchUri when tapped and is drawn without
     * an underline in a fixed color.
     */
    public static final class UriSpan extends ClickableSpan {
        public final String uri;

        public UriSpan(String uri) {
            this.uri = uri;
        }

        @Override
        public void onClick(@NonNull View widget) {
            try {
                MISACommon.launchUri(widget.getContext(), this.uri);
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // super applies the default link color and underline first, so the two settings below
            // have to come after it to take effect.
            super.updateDrawState(ds);
            try {
                ds.setUnderlineText(false);
                ds.setColor(Color.parseColor("#2680EB"));
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    }

    /**
     * TERM_ONLY means only the terms are shown and accepted; FULL means both terms and privacy.
     */
    public enum AgreementType {
        TERM_ONLY,
        FULL
    }
}
