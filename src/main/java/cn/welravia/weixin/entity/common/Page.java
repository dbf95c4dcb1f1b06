package cn.welravia.weixin.entity.common;

/**
 * 分页结果
 *
 * @param <T> 记录类型
 */
public class Page<T> {

}
