/*
 * Extracts placeholder names from a message template: changeContentToJsonStr substitutes a
 * built-in template for empty or null content and passes it to getTeacherList, which prints and
 * collects each name, though the list is then discarded and null returned.
 */
package cn.welravia.weixin.utils.template;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

public class Test {

    public static void main(String[] args) {

        changeContentToJsonStr("");

    }

    public static String changeContentToJsonStr(String content) {

        if(StringUtils.isEmpty(content)) {
            // With this default template the names found are first, keyword1, keyword2, keyword3
            // and remark, in that order.
            content = "\"content\":\"{{first.DATA}}\n" +
                    "标题：{{keyword1.DATA}}\n" +
                    "发布时间：{{keyword2.DATA}}\n" +
                    "内容：{{keyword3.DATA}}\n" +
                    "{{remark.DATA}}\"";
        }

        getTeacherList(content);

        return null;
    }


    /**
     * 正则搜索字符串中所有"{{"与".DATA}}"中间的数据
     */
    public static List<String> getTeacherList(String content) {
        List<String> ls = new ArrayList<String>();
        // 1.定义正则表达式规则
        String regex = "(?<=\\{\\{)(.+?)(?=\\.DATA\\})";
        Pattern pattern = Pattern.compile(regex);
        // 2.拿着字符串与正则表达式匹配
        Matcher matcher = pattern.matcher(content);
        while (matcher.find()) {
            System.out.println(matcher.group());
            ls.add(matcher.group());
        }

        return ls;
    }


}
