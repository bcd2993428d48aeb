/*
 * Holds one topic's id, title and nullable list of templates.
 */
package com.briviza.photoframe.bean

data class TopicTemplateBean(var topicId: String?="",var topicTitle: String?="",var list:List<TemplateBean?>?=null)
