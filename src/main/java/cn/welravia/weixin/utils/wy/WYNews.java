/*
 * Wraps one CMS content item as a single-article news push message addressed to one user, then
 * serializes it with fastjson; getPushNewMsgJson calls getPushNewsMsg, which builds the article
 * through getArticleByContent.
 */
package cn.welravia.weixin.utils.wy;

import cn.welravia.cms.content.api.domain.ContentExt;
import cn.welravia.weixin.entity.push.PushNews;
import cn.welravia.weixin.entity.push.PushNewsArticle;
import cn.welravia.weixin.entity.push.PushNewsMsg;

import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;

public class WYNews {

    private static PushNewsArticle getArticleByContent(ContentExt content){

        PushNewsArticle article = new PushNewsArticle();
        article.setTitle(content.getTitle());
        article.setUrl(content.getAccessUrl());
        article.setDescription(content.getDescription());
        // The picture URL comes from the content's link field, while the article's click URL comes
        // from its access URL.
        article.setPicurl(content.getLink());
        return article;
    }

    public static PushNewsMsg getPushNewsMsg(ContentExt content,String toUser) {

        PushNewsArticle article = getArticleByContent(content);

        PushNews pushNews = new PushNews();
        // Arrays.asList yields a fixed-size list holding only this one article.
        pushNews.setArticles(Arrays.asList(article));

        PushNewsMsg pushMsg = new PushNewsMsg();
        pushMsg.setNews(pushNews);
        pushMsg.setTouser(toUser);

        return pushMsg;
    }

    public static String getPushNewMsgJson(ContentExt content,String toUser) {

        PushNewsMsg pushMsg = getPushNewsMsg(content,toUser);

        return JSONObject.toJSONString(pushMsg);
    }
}
