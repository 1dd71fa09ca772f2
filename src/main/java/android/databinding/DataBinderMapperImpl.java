/*
 * Maps Android layout resource ids and view tag strings to this app's binding classes, and maps
 * small integer ids to binding variable names. getDataBinder takes a layout id and an inflated
 * root view, checks that the view's tag names that same layout, and constructs the matching
 * binding class. getLayoutId runs the reverse lookup, from a tag string back to the layout id.
 * Both switches list the same layouts in the same order, and each getDataBinder tag literal equals
 * the string getLayoutId accepts for that layout, so a layout added to one must be added to the
 * other with identical tag text. convertBrIdToString reads a name array held in a nested class by
 * index, and no instance state is kept, so the methods can be called in any order.
 */
package android.databinding;

import android.view.View;

import com.valvitor.mjy.R;
import com.valvitor.mjy.databinding.ActivityAboutBinding;
import com.valvitor.mjy.databinding.ActivityAddressBinding;
import com.valvitor.mjy.databinding.ActivityAntifakeBinding;
import com.valvitor.mjy.databinding.ActivityBalanceBinding;
import com.valvitor.mjy.databinding.ActivityBaseBinding;
import com.valvitor.mjy.databinding.ActivityCertBinding;
import com.valvitor.mjy.databinding.ActivityComplaintBinding;
import com.valvitor.mjy.databinding.ActivityComplaintDetailBinding;
import com.valvitor.mjy.databinding.ActivityCourseDetailBinding;
import com.valvitor.mjy.databinding.ActivityFaqBinding;
import com.valvitor.mjy.databinding.ActivityFeedbackBinding;
import com.valvitor.mjy.databinding.ActivityGuideBinding;
import com.valvitor.mjy.databinding.ActivityImagePreviewBinding;
import com.valvitor.mjy.databinding.ActivityIntegralShopcartBinding;
import com.valvitor.mjy.databinding.ActivityInvitePartnerBinding;
import com.valvitor.mjy.databinding.ActivityLoginBinding;
import com.valvitor.mjy.databinding.ActivityMainBinding;
import com.valvitor.mjy.databinding.ActivityMomentBinding;
import com.valvitor.mjy.databinding.ActivityMomentDetailBinding;
import com.valvitor.mjy.databinding.ActivityMySuperiorBinding;
import com.valvitor.mjy.databinding.ActivityOrderBinding;
import com.valvitor.mjy.databinding.ActivityOrderDetailBinding;
import com.valvitor.mjy.databinding.ActivityOrderTransferBinding;
import com.valvitor.mjy.databinding.ActivityProductDetailBinding;
import com.valvitor.mjy.databinding.ActivityProductFeedbackBinding;
import com.valvitor.mjy.databinding.ActivityQuestionDetailBinding;
import com.valvitor.mjy.databinding.ActivityResetPwdBinding;
import com.valvitor.mjy.databinding.ActivityScoreBalanceBinding;
import com.valvitor.mjy.databinding.ActivityShipBinding;
import com.valvitor.mjy.databinding.ActivityShopcartBinding;
import com.valvitor.mjy.databinding.ActivityTabbarBinding;
import com.valvitor.mjy.databinding.ActivityTestBinding;
import com.valvitor.mjy.databinding.ActivityTopupBinding;
import com.valvitor.mjy.databinding.ActivityUpdateBinding;
import com.valvitor.mjy.databinding.ActivityUpdatePartnerBinding;
import com.valvitor.mjy.databinding.ActivityUpdatePasswordBinding;
import com.valvitor.mjy.databinding.ActivityUpdatePhoneBinding;
import com.valvitor.mjy.databinding.ActivityUserInfoBinding;
import com.valvitor.mjy.databinding.FragmentCategoryBinding;
import com.valvitor.mjy.databinding.FragmentHomeBinding;
import com.valvitor.mjy.databinding.FragmentMessageBinding;
import com.valvitor.mjy.databinding.FragmentMineBinding;
import com.valvitor.mjy.databinding.FragmentOrderBinding;
import com.valvitor.mjy.databinding.FragmentSellBinding;
import com.valvitor.mjy.databinding.ViewAddresslistFooterBinding;
import com.valvitor.mjy.databinding.ViewBalanceFooterBinding;
import com.valvitor.mjy.databinding.ViewBalanceHeaderBinding;
import com.valvitor.mjy.databinding.ViewChildFeedbackBinding;
import com.valvitor.mjy.databinding.ViewChildMomentTextBinding;
import com.valvitor.mjy.databinding.ViewChildMonentForwardBinding;
import com.valvitor.mjy.databinding.ViewChildMonentImageBinding;
import com.valvitor.mjy.databinding.ViewChildShopcartBinding;
import com.valvitor.mjy.databinding.ViewEmptyNoproductBinding;
import com.valvitor.mjy.databinding.ViewEmptyNormalBinding;
import com.valvitor.mjy.databinding.ViewFooterBuyerDetailBinding;
import com.valvitor.mjy.databinding.ViewFooterComplaintBinding;
import com.valvitor.mjy.databinding.ViewFooterOrderDetailBinding;
import com.valvitor.mjy.databinding.ViewFooterTransitionBinding;
import com.valvitor.mjy.databinding.ViewGroupFeedbackBinding;
import com.valvitor.mjy.databinding.ViewGroupMonentBinding;
import com.valvitor.mjy.databinding.ViewGroupShopcartBinding;
import com.valvitor.mjy.databinding.ViewGuide1Binding;
import com.valvitor.mjy.databinding.ViewHeaderComplaintBinding;
import com.valvitor.mjy.databinding.ViewHeaderCourseArticleBinding;
import com.valvitor.mjy.databinding.ViewHeaderCourseDetailBinding;
import com.valvitor.mjy.databinding.ViewHeaderMomentBinding;
import com.valvitor.mjy.databinding.ViewHeaderMomentDetailBinding;
import com.valvitor.mjy.databinding.ViewHeaderTransitionBinding;
import com.valvitor.mjy.databinding.ViewHeaderVoiceDetailBinding;
import com.valvitor.mjy.databinding.ViewHomeHeaderBinding;
import com.valvitor.mjy.databinding.ViewImageBinding;
import com.valvitor.mjy.databinding.ViewImagePreviewBinding;
import com.valvitor.mjy.databinding.ViewIntegralChildShopcartBinding;
import com.valvitor.mjy.databinding.ViewInvitePartnerHeaderBinding;
import com.valvitor.mjy.databinding.ViewItemAddressBinding;
import com.valvitor.mjy.databinding.ViewItemBalanceBinding;
import com.valvitor.mjy.databinding.ViewItemBalanceNewBinding;
import com.valvitor.mjy.databinding.ViewItemCategoryBinding;
import com.valvitor.mjy.databinding.ViewItemCommentBinding;
import com.valvitor.mjy.databinding.ViewItemComplaintBinding;
import com.valvitor.mjy.databinding.ViewItemHomeProductBinding;
import com.valvitor.mjy.databinding.ViewItemImageBinding;
import com.valvitor.mjy.databinding.ViewItemInvitePartnerBinding;
import com.valvitor.mjy.databinding.ViewItemLikeBinding;
import com.valvitor.mjy.databinding.ViewItemListBalanceBinding;
import com.valvitor.mjy.databinding.ViewItemMomentCommentBinding;
import com.valvitor.mjy.databinding.ViewItemMyinviteBinding;
import com.valvitor.mjy.databinding.ViewItemMypartnerBinding;
import com.valvitor.mjy.databinding.ViewItemMypartnerUpdateBinding;
import com.valvitor.mjy.databinding.ViewItemOrderBuyerFooterBinding;
import com.valvitor.mjy.databinding.ViewItemOrderFooterBinding;
import com.valvitor.mjy.databinding.ViewItemOrderGroupBinding;
import com.valvitor.mjy.databinding.ViewItemOrderHeaderBinding;
import com.valvitor.mjy.databinding.ViewItemOrderImagesBinding;
import com.valvitor.mjy.databinding.ViewItemOrderMemberPriceBinding;
import com.valvitor.mjy.databinding.ViewItemOrderPriceBinding;
import com.valvitor.mjy.databinding.ViewItemOrderSellerFooterBinding;
import com.valvitor.mjy.databinding.ViewItemOrderuiBinding;
import com.valvitor.mjy.databinding.ViewItemPayRecordBinding;
import com.valvitor.mjy.databinding.ViewItemProductBinding;
import com.valvitor.mjy.databinding.ViewItemProductSearchBinding;
import com.valvitor.mjy.databinding.ViewItemQuestion2Binding;
import com.valvitor.mjy.databinding.ViewItemQuestionBinding;
import com.valvitor.mjy.databinding.ViewItemScoreBalanceBinding;
import com.valvitor.mjy.databinding.ViewItemSettingBinding;
import com.valvitor.mjy.databinding.ViewItemShipBinding;
import com.valvitor.mjy.databinding.ViewItemTextBinding;
import com.valvitor.mjy.databinding.ViewItemTransitionBinding;
import com.valvitor.mjy.databinding.ViewListBinding;
import com.valvitor.mjy.databinding.ViewMonentTimeBinding;
import com.valvitor.mjy.databinding.ViewOrderDetailFooterBinding;
import com.valvitor.mjy.databinding.ViewOrderDetailHeaderBinding;
import com.valvitor.mjy.databinding.ViewOrderShipTopBinding;
import com.valvitor.mjy.databinding.ViewRecyclerBinding;
import com.valvitor.mjy.databinding.ViewScoreBalanceFooterBinding;
import com.valvitor.mjy.databinding.ViewScoreBalanceHeaderBinding;
import com.valvitor.mjy.databinding.ViewSearchBarBinding;
import com.valvitor.mjy.databinding.ViewSearchBinding;
import com.valvitor.mjy.databinding.ViewSearchbarWhiteBinding;
import com.valvitor.mjy.databinding.ViewShipFooterBinding;

/**
 * Subclass of the data binding library's DataBinderMapper. It declares no instance fields, so one
 * instance can serve every lookup, and all of its answers come from the switch tables and the name
 * array below.
 */
class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Takes no arguments and sets nothing, since every method works only from its parameters and
   * static data.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Holds the variable-name table in its own static nested class. Under normal JVM class loading,
   * the array is built the first time convertBrIdToString touches InnerBrLookup, not when the
   * mapper itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Index-to-name table: position i is the name returned for localId i. The 33 entries run in
     * ASCII order, with "_all" at 0 because the underscore sorts before lowercase letters, and
     * "viewModel" last at 32. Inserting or removing an entry shifts every later name by one, so
     * any caller holding these ids must change in step with this array.
     */
    static String[] sKeys = new String[]{
      "_all",
      "author",
      "background",
      "buyersHasShipCount",
      "clickHandler",
      "comment",
      "data",
      "dataHandler",
      "handlers",
      "isChecked",
      "isEditor",
      "isExpand",
      "isFirst",
      "isLast",
      "item",
      "leftIcon",
      "loading",
      "moment",
      "nav",
      "rightIcon",
      "rightText",
      "selected",
      "sellerwaitPayCount",
      "sellerwaitShipCount",
      "showHeader",
      "showLeft",
      "showRight",
      "showYear",
      "sysMessageCount",
      "title",
      "version",
      "view",
      "viewModel"};
  }

  /**
   * Builds the binding object for a single-root layout. The caller passes the layout id it
   * inflated and that layout's root view, and the view's tag must be the exact string written in
   * the case for that id. A null tag raises RuntimeException, and a wrong tag raises
   * IllegalArgumentException naming the layout and the received tag. A match returns a binding
   * built from the component and view; each call constructs a fresh one and nothing is cached.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The tag is only required for known layouts; unknown ids yield null.
    final Object tag = view.getTag();
    // The case labels are R.layout constants, so each must be a distinct compile-time int. The
    // cases appear in the same order as the tag switch in getLayoutId, which lets the two tables
    // be checked entry by entry after an edit.
    switch(layoutId) {
      // Worked example: layoutId R.layout.view_footer_buyer_detail with tag
      // "layout/view_footer_buyer_detail_0" returns a ViewFooterBuyerDetailBinding. The same id
      // with a null tag throws RuntimeException before the string test runs.
      case R.layout.view_footer_buyer_detail: {
        // Without this test, a null tag would still fail the equals check and end in
        // IllegalArgumentException with "Received: null". Testing for null first gives the
        // missing-tag case its own exception and message.
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // Any tag object is allowed here. A non-String tag, or a String with different text, fails
        // equals and reaches the IllegalArgumentException below.
        if ("layout/view_footer_buyer_detail_0".equals(tag)) {
          return new ViewFooterBuyerDetailBinding(component, view);
        }
        // The message appends the tag through string concatenation, so a non-String tag shows its
        // toString form. For instance, a view tagged "layout/activity_login_0" passed with this
        // layout id gives "The tag for view_footer_buyer_detail is invalid. Received:
        // layout/activity_login_0".
        throw new IllegalArgumentException("The tag for view_footer_buyer_detail is invalid. Received: " + tag);
      }
      // view_order_detail_header and view_order_detail_footer (further down) are separate layouts
      // with separate tags. A header view passed with the footer id fails the equals test and
      // throws, even though the two names share a prefix.
      case R.layout.view_order_detail_header: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_order_detail_header_0".equals(tag)) {
          return new ViewOrderDetailHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_order_detail_header is invalid. Received: " + tag);
      }
      // activity_address and view_item_address are distinct entries. The equals check is exact, so
      // a tag for one never satisfies the other.
      case R.layout.activity_address: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_address_0".equals(tag)) {
          return new ActivityAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
      }
      // view_item_moment_comment and view_item_comment both exist in this switch.
      // "layout/view_item_comment_0" does not equal "layout/view_item_moment_comment_0", so only
      // the layoutId decides which binding class can be built.
      case R.layout.view_item_moment_comment: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_item_moment_comment_0".equals(tag)) {
          return new ViewItemMomentCommentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_moment_comment is invalid. Received: " + tag);
      }
      // There are three transition layouts here: view_item_transition, view_header_transition and
      // view_footer_transition. Each has its own case and tag, so changing one layout's tag
      // touches only its own case plus its getLayoutId entry.
      case R.layout.view_item_transition: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_item_transition_0".equals(tag)) {
          return new ViewItemTransitionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_transition is invalid. Received: " + tag);
      }
      // Every case has the same three-step shape: reject null, accept one exact tag, otherwise
      // throw. Because each branch ends in return or throw, no case falls through into the next
      // one, even though there are no break statements.
      case R.layout.view_footer_order_detail: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_footer_order_detail_0".equals(tag)) {
          return new ViewFooterOrderDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_footer_order_detail is invalid. Received: " + tag);
      }
      // fragment_category and view_item_category are different layouts. Passing a list-item view
      // with this fragment's id throws IllegalArgumentException rather than producing the wrong
      // binding type.
      case R.layout.fragment_category: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_category_0".equals(tag)) {
          return new FragmentCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
      }
      // view_searchbar_white, view_search_bar and view_search are three separate ids whose tags
      // differ only by underscores and suffix text. A typo in any literal means that layout always
      // throws here and maps to 0 in getLayoutId.
      case R.layout.view_searchbar_white: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_searchbar_white_0".equals(tag)) {
          return new ViewSearchbarWhiteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_searchbar_white is invalid. Received: " + tag);
      }
      // activity_order and fragment_order are distinct. The tag must match the exact layout name,
      // so "layout/fragment_order_0" is rejected under this id.
      case R.layout.activity_order: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_order_0".equals(tag)) {
          return new ActivityOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
      }
      // Trace: layoutId R.layout.activity_about with tag "layout/activity_about_0" passes the null
      // check, equals returns true, and an ActivityAboutBinding is returned. The tag
      // "layout/activity_about" without the trailing part fails equals and throws.
      case R.layout.activity_about: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      // view_item_order_member_price and view_item_order_price are separate entries. Neither tag
      // counts as a match for the other, because equals compares the whole string rather than a
      // prefix.
      case R.layout.view_item_order_member_price: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_item_order_member_price_0".equals(tag)) {
          return new ViewItemOrderMemberPriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_order_member_price is invalid. Received: " + tag);
      }
      // activity_order_transfer has its own case, apart from activity_order. The longer name
      // yields a longer tag, and the shorter tag never satisfies it.
      case R.layout.activity_order_transfer: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_order_transfer_0".equals(tag)) {
          return new ActivityOrderTransferBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_transfer is invalid. Received: " + tag);
      }
      // If the layout id passed in does not match the layout actually inflated into view, the tag
      // text catches it. This case builds an ActivityTopupBinding only when the root view carries
      // the activity_topup tag.
      case R.layout.activity_topup: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_topup_0".equals(tag)) {
          return new ActivityTopupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topup is invalid. Received: " + tag);
      }
      // The name view_group_monent appears in the case label, the tag literal, the error text and
      // getLayoutId. Matching relies on the exact characters, so all four must stay identical.
      case R.layout.view_group_monent: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_group_monent_0".equals(tag)) {
          return new ViewGroupMonentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_group_monent is invalid. Received: " + tag);
      }
      // Returns a new ActivityTabbarBinding on every successful call. If a caller needs one
      // binding per view, it must keep the returned object itself, since this mapper stores
      // nothing.
      case R.layout.activity_tabbar: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_tabbar_0".equals(tag)) {
          return new ActivityTabbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tabbar is invalid. Received: " + tag);
      }
      // view_item_score_balance, view_score_balance_header, view_score_balance_footer and
      // activity_score_balance are four separate entries, and each needs its own tag literal.
      case R.layout.view_item_score_balance: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_item_score_balance_0".equals(tag)) {
          return new ViewItemScoreBalanceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_score_balance is invalid. Received: " + tag);
      }
      // The layout name inside the error message matches the name in the tag literal, so a failure
      // message points at the layout whose tag was rejected.
      case R.layout.activity_faq: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_faq_0".equals(tag)) {
          return new ActivityFaqBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_faq is invalid. Received: " + tag);
      }
      // activity_update_partner is one of four update layouts: activity_update, _partner,
      // _password and _phone. Each tag is distinct, so none of them can be built from another's
      // view.
      case R.layout.activity_update_partner: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_update_partner_0".equals(tag)) {
          return new ActivityUpdatePartnerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_partner is invalid. Received: " + tag);
      }
      case R.layout.activity_antifake: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_antifake_0".equals(tag)) {
          return new ActivityAntifakeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_antifake is invalid. Received: " + tag);
      }
      // view_empty_normal and view_empty_noproduct differ only after their shared prefix. Since
      // equals compares full strings, each view must carry exactly its own tag.
      case R.layout.view_empty_normal: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_empty_normal_0".equals(tag)) {
          return new ViewEmptyNormalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_empty_normal is invalid. Received: " + tag);
      }
      // view_item_question and view_item_question2 (further down) are separate.
      // "layout/view_item_question2_0" is not equal to "layout/view_item_question_0", so the digit
      // in the name matters to the lookup.
      case R.layout.view_item_question: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_item_question_0".equals(tag)) {
          return new ViewItemQuestionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_question is invalid. Received: " + tag);
      }
      // view_child_feedback and view_group_feedback (below) look related, but the mapper treats
      // them as unrelated ids, each with its own binding class and tag.
      case R.layout.view_child_feedback: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_child_feedback_0".equals(tag)) {
          return new ViewChildFeedbackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_child_feedback is invalid. Received: " + tag);
      }
      case R.layout.view_empty_noproduct: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_empty_noproduct_0".equals(tag)) {
          return new ViewEmptyNoproductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_empty_noproduct is invalid. Received: " + tag);
      }
      // The balance entries here are view_balance_footer, view_balance_header, view_item_balance,
      // view_item_balance_new, view_item_list_balance and activity_balance. Adding another one
      // means a new case here and a new string case in getLayoutId with identical tag text.
      case R.layout.view_balance_footer: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_balance_footer_0".equals(tag)) {
          return new ViewBalanceFooterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_balance_footer is invalid. Received: " + tag);
      }
      case R.layout.activity_invite_partner: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_invite_partner_0".equals(tag)) {
          return new ActivityInvitePartnerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_partner is invalid. Received: " + tag);
      }
      // view_header_course_detail and activity_course_detail are separate. A header view passed
      // with the activity id, or the reverse, fails the tag test.
      case R.layout.view_header_course_detail: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_header_course_detail_0".equals(tag)) {
          return new ViewHeaderCourseDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_header_course_detail is invalid. Received: " + tag);
      }
      case R.layout.activity_score_balance: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_score_balance_0".equals(tag)) {
          return new ActivityScoreBalanceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_score_balance is invalid. Received: " + tag);
      }
      // view_item_invite_partner, view_invite_partner_header and activity_invite_partner each keep
      // their own case. Renaming a layout file changes its R.layout constant and also the tag this
      // case expects, so both places must be edited together.
      case R.layout.view_item_invite_partner: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_item_invite_partner_0".equals(tag)) {
          return new ViewItemInvitePartnerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_invite_partner is invalid. Received: " + tag);
      }
      case R.layout.view_ship_footer: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_ship_footer_0".equals(tag)) {
          return new ViewShipFooterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ship_footer is invalid. Received: " + tag);
      }
      // activity_moment and activity_moment_detail differ only by suffix. The longer tag never
      // equals the shorter one, so each layout reaches only its own binding.
      case R.layout.activity_moment: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_moment_0".equals(tag)) {
          return new ActivityMomentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_moment is invalid. Received: " + tag);
      }
      // view_group_feedback accepts only its own tag. The child feedback layout is matched in its
      // own case further up, so neither view can be bound with the other's class.
      case R.layout.view_group_feedback: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_group_feedback_0".equals(tag)) {
          return new ViewGroupFeedbackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_group_feedback is invalid. Received: " + tag);
      }
      // fragment_home and view_home_header are separate entries. A view inflated from the header
      // layout cannot produce a FragmentHomeBinding even if this id is passed by mistake, because
      // the tag test throws first.
      case R.layout.fragment_home: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      // activity_shopcart and activity_integral_shopcart are separate ids with separate tags.
      case R.layout.activity_shopcart: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_shopcart_0".equals(tag)) {
          return new ActivityShopcartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopcart is invalid. Received: " + tag);
      }
      case R.layout.activity_question_detail: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_question_detail_0".equals(tag)) {
          return new ActivityQuestionDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_question_detail is invalid. Received: " + tag);
      }
      // view_item_myinvite is matched on its exact lowercase name. equals is case-sensitive, so a
      // tag that differs only in letter case is rejected.
      case R.layout.view_item_myinvite: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_item_myinvite_0".equals(tag)) {
          return new ViewItemMyinviteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_myinvite is invalid. Received: " + tag);
      }
      case R.layout.view_item_comment: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_item_comment_0".equals(tag)) {
          return new ViewItemCommentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_comment is invalid. Received: " + tag);
      }
      // view_list and view_recycler are separate single-root layouts. The mapper builds one
      // binding per call from the single view it is given.
      case R.layout.view_list: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_list_0".equals(tag)) {
          return new ViewListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_list is invalid. Received: " + tag);
      }
      case R.layout.fragment_mine: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      // view_child_monent_image and view_child_monent_forward are distinct. Like the other monent
      // entries, their literals must stay identical, character for character, to the getLayoutId
      // cases.
      case R.layout.view_child_monent_image: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_child_monent_image_0".equals(tag)) {
          return new ViewChildMonentImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_child_monent_image is invalid. Received: " + tag);
      }
      case R.layout.view_header_moment_detail: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_header_moment_detail_0".equals(tag)) {
          return new ViewHeaderMomentDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_header_moment_detail is invalid. Received: " + tag);
      }
      // A null tag throws RuntimeException, any other non-matching tag throws
      // IllegalArgumentException, and only the exact tag builds FragmentSellBinding.
      case R.layout.fragment_sell: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_sell_0".equals(tag)) {
          return new FragmentSellBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sell is invalid. Received: " + tag);
      }
      case R.layout.view_item_category: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_item_category_0".equals(tag)) {
          return new ViewItemCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_category is invalid. Received: " + tag);
      }
      // activity_complaint_detail, activity_complaint, view_item_complaint, view_header_complaint
      // and view_footer_complaint are five separate ids, and none shares a binding class with
      // another.
      case R.layout.activity_complaint_detail: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_complaint_detail_0".equals(tag)) {
          return new ActivityComplaintDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complaint_detail is invalid. Received: " + tag);
      }
      // If this case had no matching entry in getLayoutId, or the reverse, one direction of lookup
      // would succeed while the other returned null or 0.
      case R.layout.view_monent_time: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_monent_time_0".equals(tag)) {
          return new ViewMonentTimeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_monent_time is invalid. Received: " + tag);
      }
      case R.layout.view_child_monent_forward: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_child_monent_forward_0".equals(tag)) {
          return new ViewChildMonentForwardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_child_monent_forward is invalid. Received: " + tag);
      }
      // view_addresslist_footer joins addresslist as one word in both the layout name and the tag,
      // and the literal must keep that form to match.
      case R.layout.view_addresslist_footer: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_addresslist_footer_0".equals(tag)) {
          return new ViewAddresslistFooterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_addresslist_footer is invalid. Received: " + tag);
      }
      // view_item_product, view_item_product_search and view_item_home_product are three ids. The
      // tag must match one of them exactly, so a search-row view passed with this id throws.
      case R.layout.view_item_product: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_item_product_0".equals(tag)) {
          return new ViewItemProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_product is invalid. Received: " + tag);
      }
      // view_order_detail_footer and view_footer_order_detail (earlier) are two different layouts
      // with the same words in a different order. The tag literal in each case must follow its own
      // file name.
      case R.layout.view_order_detail_footer: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_order_detail_footer_0".equals(tag)) {
          return new ViewOrderDetailFooterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_order_detail_footer is invalid. Received: " + tag);
      }
      // The order list layouts are view_item_order_header, _group, _footer, _buyer_footer,
      // _seller_footer, _images, _price and _member_price, plus view_item_orderui. Each has its
      // own case and its own tag.
      case R.layout.view_item_order_header: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_item_order_header_0".equals(tag)) {
          return new ViewItemOrderHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_order_header is invalid. Received: " + tag);
      }
      // activity_product_feedback and activity_feedback are separate ids. The shorter tag is
      // handled in its own case further down.
      case R.layout.activity_product_feedback: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_product_feedback_0".equals(tag)) {
          return new ActivityProductFeedbackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_feedback is invalid. Received: " + tag);
      }
      // view_item_order_buyer_footer and view_item_order_seller_footer differ by one word. The tag
      // check stops a view inflated from one layout from being bound with the other's class.
      case R.layout.view_item_order_buyer_footer: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_item_order_buyer_footer_0".equals(tag)) {
          return new ViewItemOrderBuyerFooterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_order_buyer_footer is invalid. Received: " + tag);
      }
      // view_footer_transition has its own tag, apart from view_item_transition and
      // view_header_transition. A view from either of those is rejected under this id.
      case R.layout.view_footer_transition: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_footer_transition_0".equals(tag)) {
          return new ViewFooterTransitionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_footer_transition is invalid. Received: " + tag);
      }
      // The tag literal is the layout name with the "layout/" prefix and the "_0" ending, the same
      // form getLayoutId expects. The error text uses the bare layout name.
      case R.layout.activity_user_info: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_user_info_0".equals(tag)) {
          return new ActivityUserInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      }
      // activity_reset_pwd and activity_update_password are separate layouts with separate
      // bindings. Neither tag is accepted for the other id.
      case R.layout.activity_reset_pwd: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_reset_pwd_0".equals(tag)) {
          return new ActivityResetPwdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_pwd is invalid. Received: " + tag);
      }
      case R.layout.view_item_order_images: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_item_order_images_0".equals(tag)) {
          return new ViewItemOrderImagesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_order_images is invalid. Received: " + tag);
      }
      // Trace for a mismatched pair: layoutId R.layout.activity_login with a view tagged
      // "layout/activity_guide_0" passes the null test, fails equals, and throws
      // IllegalArgumentException ending in "Received: layout/activity_guide_0".
      case R.layout.activity_login: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case R.layout.activity_guide: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_guide_0".equals(tag)) {
          return new ActivityGuideBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      // activity_update_phone's tag is rejected by the activity_update case because equals demands
      // the whole string, which is why each update layout has its own case.
      case R.layout.activity_update_phone: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_update_phone_0".equals(tag)) {
          return new ActivityUpdatePhoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_phone is invalid. Received: " + tag);
      }
      // view_item_product_search is matched separately from view_item_product. The longer tag
      // string is not equal to the shorter one.
      case R.layout.view_item_product_search: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_item_product_search_0".equals(tag)) {
          return new ViewItemProductSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_product_search is invalid. Received: " + tag);
      }
      case R.layout.activity_update_password: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_update_password_0".equals(tag)) {
          return new ActivityUpdatePasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_password is invalid. Received: " + tag);
      }
      // activity_product_detail and activity_product_feedback share a prefix but are separate ids.
      // The product detail binding is built only from a view tagged for this layout.
      case R.layout.activity_product_detail: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_product_detail_0".equals(tag)) {
          return new ActivityProductDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
      }
      // view_item_orderui is written as one word after "item_". It is a separate entry from the
      // view_item_order_* layouts above, with its own tag.
      case R.layout.view_item_orderui: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_item_orderui_0".equals(tag)) {
          return new ViewItemOrderuiBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_orderui is invalid. Received: " + tag);
      }
      // view_footer_complaint is one of the complaint layouts. A header view from
      // view_header_complaint passed under this id throws.
      case R.layout.view_footer_complaint: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_footer_complaint_0".equals(tag)) {
          return new ViewFooterComplaintBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_footer_complaint is invalid. Received: " + tag);
      }
      // activity_base has a case like every other layout and gets no special handling here.
      case R.layout.activity_base: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_base_0".equals(tag)) {
          return new ActivityBaseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
      }
      case R.layout.activity_cert: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_cert_0".equals(tag)) {
          return new ActivityCertBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cert is invalid. Received: " + tag);
      }
      // If this tag literal drifted from the one in getLayoutId, getLayoutId would return an id
      // that this method then rejects with IllegalArgumentException.
      case R.layout.view_header_voice_detail: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_header_voice_detail_0".equals(tag)) {
          return new ViewHeaderVoiceDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_header_voice_detail is invalid. Received: " + tag);
      }
      // view_item_home_product is distinct from view_item_product despite the shared words. The
      // tag settles which binding class is built.
      case R.layout.view_item_home_product: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_item_home_product_0".equals(tag)) {
          return new ViewItemHomeProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_home_product is invalid. Received: " + tag);
      }
      // view_score_balance_header and view_score_balance_footer are checked separately, so a
      // footer view passed under the header id throws.
      case R.layout.view_score_balance_header: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_score_balance_header_0".equals(tag)) {
          return new ViewScoreBalanceHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_score_balance_header is invalid. Received: " + tag);
      }
      case R.layout.activity_feedback: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      // Like every case, this one never returns null. The only outcomes are a new
      // ViewItemLikeBinding or an exception.
      case R.layout.view_item_like: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_item_like_0".equals(tag)) {
          return new ViewItemLikeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_like is invalid. Received: " + tag);
      }
      case R.layout.view_item_complaint: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_item_complaint_0".equals(tag)) {
          return new ViewItemComplaintBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_complaint is invalid. Received: " + tag);
      }
      case R.layout.activity_complaint: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_complaint_0".equals(tag)) {
          return new ActivityComplaintBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complaint is invalid. Received: " + tag);
      }
      // view_item_order_price is the plain price entry. The member price layout earlier has its
      // own case and tag.
      case R.layout.view_item_order_price: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_item_order_price_0".equals(tag)) {
          return new ViewItemOrderPriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_order_price is invalid. Received: " + tag);
      }
      case R.layout.activity_main: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case R.layout.view_item_ship: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_item_ship_0".equals(tag)) {
          return new ViewItemShipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_ship is invalid. Received: " + tag);
      }
      // Only the root view's tag is examined here. Whatever else the view holds is left to the
      // ViewRecyclerBinding constructor.
      case R.layout.view_recycler: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_recycler_0".equals(tag)) {
          return new ViewRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_recycler is invalid. Received: " + tag);
      }
      case R.layout.view_item_text: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_item_text_0".equals(tag)) {
          return new ViewItemTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_text is invalid. Received: " + tag);
      }
      // activity_update is the shortest of the update layout names. Its tag
      // "layout/activity_update_0" is compared in full, so views from activity_update_phone or the
      // other update layouts are rejected here.
      case R.layout.activity_update: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_update_0".equals(tag)) {
          return new ActivityUpdateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update is invalid. Received: " + tag);
      }
      // view_item_order_seller_footer throws for a view tagged with the buyer or plain footer
      // layouts, each of which has its own case.
      case R.layout.view_item_order_seller_footer: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_item_order_seller_footer_0".equals(tag)) {
          return new ViewItemOrderSellerFooterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_order_seller_footer is invalid. Received: " + tag);
      }
      case R.layout.activity_ship: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_ship_0".equals(tag)) {
          return new ActivityShipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ship is invalid. Received: " + tag);
      }
      case R.layout.view_header_moment: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_header_moment_0".equals(tag)) {
          return new ViewHeaderMomentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_header_moment is invalid. Received: " + tag);
      }
      // activity_test is handled like the others. Removing its layout would also require removing
      // this case and its getLayoutId entry, since R.layout.activity_test would no longer exist
      // and the file would not compile.
      case R.layout.activity_test: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_test_0".equals(tag)) {
          return new ActivityTestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      }
      case R.layout.view_home_header: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_home_header_0".equals(tag)) {
          return new ViewHomeHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_header is invalid. Received: " + tag);
      }
      // The error message names activity_my_superior, so a failure can be traced back to this
      // case.
      case R.layout.activity_my_superior: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_my_superior_0".equals(tag)) {
          return new ActivityMySuperiorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_superior is invalid. Received: " + tag);
      }
      // view_item_balance_new is listed before view_item_balance, but case order in a switch has
      // no effect on which case runs. Only the exact id value selects the case.
      case R.layout.view_item_balance_new: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_item_balance_new_0".equals(tag)) {
          return new ViewItemBalanceNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_balance_new is invalid. Received: " + tag);
      }
      case R.layout.view_item_balance: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_item_balance_0".equals(tag)) {
          return new ViewItemBalanceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_balance is invalid. Received: " + tag);
      }
      // view_child_moment_text is spelled "moment", unlike the view_child_monent_* entries. Each
      // literal must match its own layout name exactly.
      case R.layout.view_child_moment_text: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_child_moment_text_0".equals(tag)) {
          return new ViewChildMomentTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_child_moment_text is invalid. Received: " + tag);
      }
      // view_item_order_footer is the plain footer. The buyer and seller variants have their own
      // tags, so neither is accepted here.
      case R.layout.view_item_order_footer: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_item_order_footer_0".equals(tag)) {
          return new ViewItemOrderFooterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_order_footer is invalid. Received: " + tag);
      }
      // As with every case, a view tagged for a sibling order layout, such as
      // view_item_order_header, is rejected under this id.
      case R.layout.view_item_order_group: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_item_order_group_0".equals(tag)) {
          return new ViewItemOrderGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_order_group is invalid. Received: " + tag);
      }
      // view_item_question2 has a digit before the trailing part of the tag, giving
      // "layout/view_item_question2_0". Dropping the digit from the literal would make this case
      // accept the other question layout's tag instead.
      case R.layout.view_item_question2: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_item_question2_0".equals(tag)) {
          return new ViewItemQuestion2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_question2 is invalid. Received: " + tag);
      }
      case R.layout.view_item_list_balance: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_item_list_balance_0".equals(tag)) {
          return new ViewItemListBalanceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_list_balance is invalid. Received: " + tag);
      }
      // activity_integral_shopcart and view_integral_child_shopcart are separate from the plain
      // shopcart layouts, and each needs its own tag.
      case R.layout.activity_integral_shopcart: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_integral_shopcart_0".equals(tag)) {
          return new ActivityIntegralShopcartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_integral_shopcart is invalid. Received: " + tag);
      }
      // view_image is the shortest of the image layout names (view_image, view_item_image,
      // view_image_preview, activity_image_preview). Exact matching keeps them apart.
      case R.layout.view_image: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_image_0".equals(tag)) {
          return new ViewImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_image is invalid. Received: " + tag);
      }
      case R.layout.activity_course_detail: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_course_detail_0".equals(tag)) {
          return new ActivityCourseDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_detail is invalid. Received: " + tag);
      }
      case R.layout.view_item_address: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_item_address_0".equals(tag)) {
          return new ViewItemAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_address is invalid. Received: " + tag);
      }
      // view_balance_header pairs with view_balance_footer earlier, and each rejects the other's
      // tag.
      case R.layout.view_balance_header: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_balance_header_0".equals(tag)) {
          return new ViewBalanceHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_balance_header is invalid. Received: " + tag);
      }
      case R.layout.view_header_transition: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_header_transition_0".equals(tag)) {
          return new ViewHeaderTransitionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_header_transition is invalid. Received: " + tag);
      }
      // activity_image_preview and view_image_preview differ only in the first word. The tag check
      // keeps an activity root from being bound with the view's binding class.
      case R.layout.activity_image_preview: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_image_preview_0".equals(tag)) {
          return new ActivityImagePreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_preview is invalid. Received: " + tag);
      }
      // fragment_message, like the other fragment layouts (category, home, mine, order, sell),
      // goes through the same tag check as the activities. The mapper does not distinguish
      // fragments from activities.
      case R.layout.fragment_message: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case R.layout.view_child_shopcart: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_child_shopcart_0".equals(tag)) {
          return new ViewChildShopcartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_child_shopcart is invalid. Received: " + tag);
      }
      // activity_order_detail is separate from view_order_detail_header, view_order_detail_footer
      // and view_footer_order_detail. These four related names have four independent cases.
      case R.layout.activity_order_detail: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new ActivityOrderDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      }
      // activity_moment_detail is checked separately from view_header_moment_detail, so the root
      // view must carry the activity tag.
      case R.layout.activity_moment_detail: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_moment_detail_0".equals(tag)) {
          return new ActivityMomentDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_moment_detail is invalid. Received: " + tag);
      }
      // view_search_bar has an underscore between search and bar, while view_searchbar_white does
      // not. The two literals must keep that difference to match their own layouts.
      case R.layout.view_search_bar: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_search_bar_0".equals(tag)) {
          return new ViewSearchBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_bar is invalid. Received: " + tag);
      }
      case R.layout.view_image_preview: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_image_preview_0".equals(tag)) {
          return new ViewImagePreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_image_preview is invalid. Received: " + tag);
      }
      case R.layout.view_item_image: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_item_image_0".equals(tag)) {
          return new ViewItemImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_image is invalid. Received: " + tag);
      }
      // view_score_balance_footer is the last of the score balance entries, and each of them
      // stands alone in both switches.
      case R.layout.view_score_balance_footer: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_score_balance_footer_0".equals(tag)) {
          return new ViewScoreBalanceFooterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_score_balance_footer is invalid. Received: " + tag);
      }
      // view_item_mypartner_update and view_item_mypartner are separate. The longer tag is checked
      // here and the shorter one further down.
      case R.layout.view_item_mypartner_update: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_item_mypartner_update_0".equals(tag)) {
          return new ViewItemMypartnerUpdateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_mypartner_update is invalid. Received: " + tag);
      }
      // view_integral_child_shopcart and view_child_shopcart differ by one word, and exact
      // matching keeps them from being confused.
      case R.layout.view_integral_child_shopcart: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_integral_child_shopcart_0".equals(tag)) {
          return new ViewIntegralChildShopcartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_integral_child_shopcart is invalid. Received: " + tag);
      }
      // fragment_order and activity_order each need their own tag. A view inflated for one is
      // rejected under the other's id.
      case R.layout.fragment_order: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_order_0".equals(tag)) {
          return new FragmentOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
      }
      case R.layout.view_item_pay_record: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_item_pay_record_0".equals(tag)) {
          return new ViewItemPayRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_pay_record is invalid. Received: " + tag);
      }
      case R.layout.view_group_shopcart: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_group_shopcart_0".equals(tag)) {
          return new ViewGroupShopcartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_group_shopcart is invalid. Received: " + tag);
      }
      // activity_balance sits alongside activity_score_balance, but the mapper matches only on
      // full tag text, so the two are unrelated here.
      case R.layout.activity_balance: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_balance_0".equals(tag)) {
          return new ActivityBalanceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_balance is invalid. Received: " + tag);
      }
      case R.layout.view_header_course_article: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_header_course_article_0".equals(tag)) {
          return new ViewHeaderCourseArticleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_header_course_article is invalid. Received: " + tag);
      }
      // view_search is the shortest search layout name. Its tag does not match views from
      // view_search_bar or view_searchbar_white.
      case R.layout.view_search: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_search_0".equals(tag)) {
          return new ViewSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search is invalid. Received: " + tag);
      }
      case R.layout.view_invite_partner_header: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_invite_partner_header_0".equals(tag)) {
          return new ViewInvitePartnerHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_invite_partner_header is invalid. Received: " + tag);
      }
      // view_guide_1 has a digit in the layout name itself, so its tag is "layout/view_guide_1_0".
      // Both the name part and the trailing part must be present for a match.
      case R.layout.view_guide_1: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_guide_1_0".equals(tag)) {
          return new ViewGuide1Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_guide_1 is invalid. Received: " + tag);
      }
      case R.layout.view_item_mypartner: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_item_mypartner_0".equals(tag)) {
          return new ViewItemMypartnerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_mypartner is invalid. Received: " + tag);
      }
      // view_header_complaint follows the same three-step check as every case above: null test,
      // exact tag test, then throw.
      case R.layout.view_header_complaint: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_header_complaint_0".equals(tag)) {
          return new ViewHeaderComplaintBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_header_complaint is invalid. Received: " + tag);
      }
      // view_order_ship_top, view_ship_footer, view_item_ship and activity_ship are separate ids,
      // and each tag is checked independently.
      case R.layout.view_order_ship_top: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_order_ship_top_0".equals(tag)) {
          return new ViewOrderShipTopBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_order_ship_top is invalid. Received: " + tag);
      }
      // This is the last case. A new layout added to the app needs a case in this switch and a
      // string case in getLayoutId; otherwise calls with its id fall through to return null and
      // its tag maps to 0.
      case R.layout.view_item_setting: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_item_setting_0".equals(tag)) {
          return new ViewItemSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_setting is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId matches no case, because every case returns or throws. Null is
    // therefore the sole result for ids this mapper does not list.
    return null;
  }

  /**
   * Multi-root overload. No layout here is handled through an array of root views, so it returns
   * null for every layoutId and never reads views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  /**
   * Reverse lookup from a root view tag to its R.layout id. Each string case is the literal that
   * the matching getDataBinder case accepts, and it returns that case's label, so
   * getDataBinder(component, view, getLayoutId(tag)) with that same tag builds the binding instead
   * of throwing. Unknown and null tags both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Needed before the switch: a Java switch on a null String throws NullPointerException, so
    // null is turned into 0 here instead.
    if (tag == null) {
      return 0;
    }
    // A String switch compares with equals after a hash match, so lookup is exact and
    // case-sensitive. "layout/Activity_main_0" and "layout/activity_main" both fall to default.
    switch(tag) {
      // Trace: tag "layout/view_footer_buyer_detail_0" returns R.layout.view_footer_buyer_detail,
      // the same id whose getDataBinder case accepts this string.
      case "layout/view_footer_buyer_detail_0":
        return R.layout.view_footer_buyer_detail;
      case "layout/view_order_detail_header_0":
        return R.layout.view_order_detail_header;
      case "layout/activity_address_0":
        return R.layout.activity_address;
      case "layout/view_item_moment_comment_0":
        return R.layout.view_item_moment_comment;
      case "layout/view_item_transition_0":
        return R.layout.view_item_transition;
      case "layout/view_footer_order_detail_0":
        return R.layout.view_footer_order_detail;
      case "layout/fragment_category_0":
        return R.layout.fragment_category;
      case "layout/view_searchbar_white_0":
        return R.layout.view_searchbar_white;
      case "layout/activity_order_0":
        return R.layout.activity_order;
      case "layout/activity_about_0":
        return R.layout.activity_about;
      case "layout/view_item_order_member_price_0":
        return R.layout.view_item_order_member_price;
      case "layout/activity_order_transfer_0":
        return R.layout.activity_order_transfer;
      case "layout/activity_topup_0":
        return R.layout.activity_topup;
      case "layout/view_group_monent_0":
        return R.layout.view_group_monent;
      case "layout/activity_tabbar_0":
        return R.layout.activity_tabbar;
      case "layout/view_item_score_balance_0":
        return R.layout.view_item_score_balance;
      case "layout/activity_faq_0":
        return R.layout.activity_faq;
      case "layout/activity_update_partner_0":
        return R.layout.activity_update_partner;
      case "layout/activity_antifake_0":
        return R.layout.activity_antifake;
      case "layout/view_empty_normal_0":
        return R.layout.view_empty_normal;
      case "layout/view_item_question_0":
        return R.layout.view_item_question;
      case "layout/view_child_feedback_0":
        return R.layout.view_child_feedback;
      case "layout/view_empty_noproduct_0":
        return R.layout.view_empty_noproduct;
      case "layout/view_balance_footer_0":
        return R.layout.view_balance_footer;
      case "layout/activity_invite_partner_0":
        return R.layout.activity_invite_partner;
      case "layout/view_header_course_detail_0":
        return R.layout.view_header_course_detail;
      case "layout/activity_score_balance_0":
        return R.layout.activity_score_balance;
      case "layout/view_item_invite_partner_0":
        return R.layout.view_item_invite_partner;
      case "layout/view_ship_footer_0":
        return R.layout.view_ship_footer;
      case "layout/activity_moment_0":
        return R.layout.activity_moment;
      case "layout/view_group_feedback_0":
        return R.layout.view_group_feedback;
      case "layout/fragment_home_0":
        return R.layout.fragment_home;
      case "layout/activity_shopcart_0":
        return R.layout.activity_shopcart;
      case "layout/activity_question_detail_0":
        return R.layout.activity_question_detail;
      case "layout/view_item_myinvite_0":
        return R.layout.view_item_myinvite;
      case "layout/view_item_comment_0":
        return R.layout.view_item_comment;
      case "layout/view_list_0":
        return R.layout.view_list;
      case "layout/fragment_mine_0":
        return R.layout.fragment_mine;
      case "layout/view_child_monent_image_0":
        return R.layout.view_child_monent_image;
      case "layout/view_header_moment_detail_0":
        return R.layout.view_header_moment_detail;
      case "layout/fragment_sell_0":
        return R.layout.fragment_sell;
      case "layout/view_item_category_0":
        return R.layout.view_item_category;
      case "layout/activity_complaint_detail_0":
        return R.layout.activity_complaint_detail;
      case "layout/view_monent_time_0":
        return R.layout.view_monent_time;
      case "layout/view_child_monent_forward_0":
        return R.layout.view_child_monent_forward;
      case "layout/view_addresslist_footer_0":
        return R.layout.view_addresslist_footer;
      case "layout/view_item_product_0":
        return R.layout.view_item_product;
      case "layout/view_order_detail_footer_0":
        return R.layout.view_order_detail_footer;
      case "layout/view_item_order_header_0":
        return R.layout.view_item_order_header;
      case "layout/activity_product_feedback_0":
        return R.layout.activity_product_feedback;
      case "layout/view_item_order_buyer_footer_0":
        return R.layout.view_item_order_buyer_footer;
      case "layout/view_footer_transition_0":
        return R.layout.view_footer_transition;
      case "layout/activity_user_info_0":
        return R.layout.activity_user_info;
      case "layout/activity_reset_pwd_0":
        return R.layout.activity_reset_pwd;
      case "layout/view_item_order_images_0":
        return R.layout.view_item_order_images;
      case "layout/activity_login_0":
        return R.layout.activity_login;
      case "layout/activity_guide_0":
        return R.layout.activity_guide;
      case "layout/activity_update_phone_0":
        return R.layout.activity_update_phone;
      case "layout/view_item_product_search_0":
        return R.layout.view_item_product_search;
      case "layout/activity_update_password_0":
        return R.layout.activity_update_password;
      case "layout/activity_product_detail_0":
        return R.layout.activity_product_detail;
      case "layout/view_item_orderui_0":
        return R.layout.view_item_orderui;
      case "layout/view_footer_complaint_0":
        return R.layout.view_footer_complaint;
      case "layout/activity_base_0":
        return R.layout.activity_base;
      case "layout/activity_cert_0":
        return R.layout.activity_cert;
      case "layout/view_header_voice_detail_0":
        return R.layout.view_header_voice_detail;
      case "layout/view_item_home_product_0":
        return R.layout.view_item_home_product;
      case "layout/view_score_balance_header_0":
        return R.layout.view_score_balance_header;
      case "layout/activity_feedback_0":
        return R.layout.activity_feedback;
      case "layout/view_item_like_0":
        return R.layout.view_item_like;
      case "layout/view_item_complaint_0":
        return R.layout.view_item_complaint;
      case "layout/activity_complaint_0":
        return R.layout.activity_complaint;
      case "layout/view_item_order_price_0":
        return R.layout.view_item_order_price;
      // A tag copied from getDataBinder's activity_main case returns this id. Any extra character,
      // such as trailing whitespace, misses every case and returns 0.
      case "layout/activity_main_0":
        return R.layout.activity_main;
      case "layout/view_item_ship_0":
        return R.layout.view_item_ship;
      case "layout/view_recycler_0":
        return R.layout.view_recycler;
      case "layout/view_item_text_0":
        return R.layout.view_item_text;
      case "layout/activity_update_0":
        return R.layout.activity_update;
      case "layout/view_item_order_seller_footer_0":
        return R.layout.view_item_order_seller_footer;
      case "layout/activity_ship_0":
        return R.layout.activity_ship;
      case "layout/view_header_moment_0":
        return R.layout.view_header_moment;
      case "layout/activity_test_0":
        return R.layout.activity_test;
      case "layout/view_home_header_0":
        return R.layout.view_home_header;
      case "layout/activity_my_superior_0":
        return R.layout.activity_my_superior;
      case "layout/view_item_balance_new_0":
        return R.layout.view_item_balance_new;
      case "layout/view_item_balance_0":
        return R.layout.view_item_balance;
      case "layout/view_child_moment_text_0":
        return R.layout.view_child_moment_text;
      case "layout/view_item_order_footer_0":
        return R.layout.view_item_order_footer;
      case "layout/view_item_order_group_0":
        return R.layout.view_item_order_group;
      // "layout/view_item_question2_0" and "layout/view_item_question_0" are separate cases. The
      // digit makes the strings unequal, so each returns its own id.
      case "layout/view_item_question2_0":
        return R.layout.view_item_question2;
      case "layout/view_item_list_balance_0":
        return R.layout.view_item_list_balance;
      case "layout/activity_integral_shopcart_0":
        return R.layout.activity_integral_shopcart;
      case "layout/view_image_0":
        return R.layout.view_image;
      case "layout/activity_course_detail_0":
        return R.layout.activity_course_detail;
      case "layout/view_item_address_0":
        return R.layout.view_item_address;
      case "layout/view_balance_header_0":
        return R.layout.view_balance_header;
      case "layout/view_header_transition_0":
        return R.layout.view_header_transition;
      case "layout/activity_image_preview_0":
        return R.layout.activity_image_preview;
      case "layout/fragment_message_0":
        return R.layout.fragment_message;
      case "layout/view_child_shopcart_0":
        return R.layout.view_child_shopcart;
      case "layout/activity_order_detail_0":
        return R.layout.activity_order_detail;
      case "layout/activity_moment_detail_0":
        return R.layout.activity_moment_detail;
      case "layout/view_search_bar_0":
        return R.layout.view_search_bar;
      case "layout/view_image_preview_0":
        return R.layout.view_image_preview;
      case "layout/view_item_image_0":
        return R.layout.view_item_image;
      case "layout/view_score_balance_footer_0":
        return R.layout.view_score_balance_footer;
      case "layout/view_item_mypartner_update_0":
        return R.layout.view_item_mypartner_update;
      case "layout/view_integral_child_shopcart_0":
        return R.layout.view_integral_child_shopcart;
      case "layout/fragment_order_0":
        return R.layout.fragment_order;
      case "layout/view_item_pay_record_0":
        return R.layout.view_item_pay_record;
      case "layout/view_group_shopcart_0":
        return R.layout.view_group_shopcart;
      case "layout/activity_balance_0":
        return R.layout.activity_balance;
      case "layout/view_header_course_article_0":
        return R.layout.view_header_course_article;
      case "layout/view_search_0":
        return R.layout.view_search;
      case "layout/view_invite_partner_header_0":
        return R.layout.view_invite_partner_header;
      // The full string must match. "layout/view_guide_1" without the trailing part returns 0.
      case "layout/view_guide_1_0":
        return R.layout.view_guide_1;
      case "layout/view_item_mypartner_0":
        return R.layout.view_item_mypartner;
      case "layout/view_header_complaint_0":
        return R.layout.view_header_complaint;
      case "layout/view_order_ship_top_0":
        return R.layout.view_order_ship_top;
      // This is the last string case. Keep this list in step with the getDataBinder switch, since
      // a layout present in only one of them breaks the round trip between tag and id.
      case "layout/view_item_setting_0":
        return R.layout.view_item_setting;
      // Unmatched tags break out to the shared return below rather than returning here, so null
      // and unmatched tags end with the same value.
      default:
        break;
    }
    // 0 is the not-found result. Android resource ids are never 0, so a caller can tell a miss
    // from a real layout id.
    return 0;
  }

  /**
   * Returns the variable name stored at index localId in InnerBrLookup.sKeys, or null when localId
   * is outside the array.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Both bounds are checked, so a negative or too-large id returns null instead of throwing
    // ArrayIndexOutOfBoundsException. With 33 names, 0 gives "_all", 32 gives "viewModel", and 33
    // or -1 gives null.
    if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
      return InnerBrLookup.sKeys[localId];
    }
    // Out-of-range input raises no exception, so callers must handle the null result themselves.
    return null;
  }
}
