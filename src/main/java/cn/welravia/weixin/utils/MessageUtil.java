/*
 * Manages a caller-owned map from account id to a list of WeixinMessage objects. It appends with a
 * cap of 20, drains all of an account's messages, removes those of one openID, and writes the
 * pending count as JSON to an HTTP response. Every method reads or changes the map's lists in
 * place, so all callers sharing the map see each change.
 */
package cn.welravia.weixin.utils;

import cn.welravia.weixin.entity.wx.WeixinMessage;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import net.sf.json.JSONObject;

import org.apache.commons.lang.StringUtils;

public class MessageUtil {

	/**
	 * 向缓存添加消息, 每个公众号最多保留20条
	 */
	public static void addMessages(Map<Long, List<WeixinMessage>> clientMessage, Long accountId, WeixinMessage message){
		List<WeixinMessage> list = clientMessage.get(accountId);
		if (list != null) {
			// Only an exact size of 20 drops the oldest entry, so an account stays at 20; at 20
			// items the first is removed and the new one appended.
			if(list.size() == 20){
				list.remove(0);
			}
			list.add(message);
		} else {
			// The new list, initial capacity 20, is stored in the map, so later calls append to
			// this same object.
			list = new ArrayList<WeixinMessage>(20);
			list.add(message);
			clientMessage.put(accountId, list);
		}
		System.out.println("缓存新增一条数据【" + clientMessage.get(accountId) + "】,目前大小：" + clientMessage.get(accountId).size());
	}

	/**
	 * 通过accountId获取集合,并清空缓存中的数据
	 * 
	 * @param accountId
	 */
	public static List<WeixinMessage> getMessagesByAccountId(Long accountId,  Map<Long, List<WeixinMessage>> clientMessage) {
		List<WeixinMessage> list = clientMessage.get(accountId);
		List<WeixinMessage> rmList = new ArrayList<WeixinMessage>();
		if (list != null && list.size() != 0) {
			// Copies then clears the stored list rather than removing the key, so the account
			// keeps an empty list that later addMessages calls append to.
			rmList.addAll(0, list);
			list.clear();
			return rmList;
		}
		// An absent or empty list yields a new empty list, never null, unlike removeMessages.
		return rmList;
	}

	/**
	 * 根据公众号ID移除openid对应的消息队列,如果openid为空则移除所有消息队列
	 * 
	 * @param accountId
	 * @param openID
	 */
	
	public static List<WeixinMessage> removeMessages(Long accountId, String openID,  Map<Long, List<WeixinMessage>> clientMessage) {
		if (clientMessage == null) {
			return null;
		}

		List<WeixinMessage> list = clientMessage.get(accountId);
		List<WeixinMessage> rmList = new ArrayList<WeixinMessage>();
		if (list != null && list.size() > 0) {
			System.out.println("开始移除消息前记录：" + list.size());

			// A null or empty openID clears every message for the account and returns null, not
			// the removed messages.
			if (StringUtils.isEmpty(openID)) {
				list.clear();
				System.out.println("当前正在移除所消息记录,剩余消息数：" + clientMessage.get(accountId).size());
				return null;
			}

			// Walks backwards so remove(i) never shifts unvisited elements, and inserting at index
			// 0 keeps rmList in original order; e.g. [A1,B,A2] for A returns [A1,A2] and leaves
			// [B].
			for (int i = list.size() - 1; i >= 0; i--) {
				WeixinMessage msg = list.get(i);
				if (msg.getOpenID().equals(openID)) {
					rmList.add(0, msg);
					list.remove(i);
				}
			}
			System.out.println("当前正在移除openID的消息记录,剩余消息数：" + clientMessage.get(accountId).size() + ",共取到消息：" + rmList.size());
			return rmList;
		}
		// Null comes back when no messages exist or after a full clear, but an empty list when
		// openID matches nothing.
		return null;
	}

	/**
	 * 获取新消息数量
	 * 
	 * @param accountId
	 * @param response
	 * @throws Exception
	 */
	public static void getNewMessageNum(long accountId, HttpServletResponse response, Map<Long, List<WeixinMessage>> clientMessage) throws Exception {
		JSONObject jsonObj = new JSONObject();
		List<WeixinMessage> list = clientMessage.get(accountId);
		// msgNum is a number when messages are pending, otherwise the string "empty", so clients
		// must handle both types.
		if (list != null && list.size() != 0) {
			jsonObj.put("msgNum", list.size());
		} else {
			jsonObj.put("msgNum", "empty");
		}

		// The JSON text goes out with a text/html UTF-8 content type; closing the writer ends the
		// response body.
		response.setContentType("text/html;charset=utf-8");
		PrintWriter pw = response.getWriter();
		pw.write(jsonObj.toString());
		pw.close();
	}

}
