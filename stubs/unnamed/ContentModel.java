package unnamed;

/**
 * Stand-in for a renamed internal of Lottie (com.airbnb.lottie.model.content.ContentModel), which no served
 * package holds under this name: a shape model that makes its drawing content.
 */
public interface ContentModel {
    Content toContent(LottieDrawable drawable, ParseContext parseContext, BaseLayer layer);
}
